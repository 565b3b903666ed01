/*
 * Pairs an immutable kind code and payload with two mutable fields, cachedValue and
 * lifecycleOwner, which both start null.
 */
package app.di.graph;

import androidx.lifecycle.h0_2;

public final class ProviderSlot {
   public final int kind;
   public final Object payload;
   public Boolean cachedValue;
   public h0_2 lifecycleOwner;

   public ProviderSlot(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }
}
