/*
 * Callback contract that receives a k_2 result and a raw List through a.
 */
package Q4;

import java.util.List;

public interface u_2 {
   public void a(k_2 result, List items);
}
