/*
 * Holds one string from a t0_2 builder; a() starts a new builder with argument 0.
 */
package Q4;

import D3.t0_2;

public final class y_2 {
   public final String a;

   public y_2(t0_2 builder) {
      this.a = builder.y;
   }

   public static t0_2 a() {
      return new t0_2(0);
   }
}
