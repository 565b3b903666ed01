/*
 * Listener contract that gets a k_2 result plus an untyped purchases List.
 */
package Q4;

import java.util.List;

public interface v_2 {
   public void onPurchasesUpdated(k_2 result, List purchases);
}
