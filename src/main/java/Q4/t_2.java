/*
 * Callback contract that receives a k_2 result and a raw List through b.
 */
package Q4;

import java.util.List;

public interface t_2 {
   public void b(k_2 result, List items);
}
