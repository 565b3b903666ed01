/*
 * Immutable holder for one play_billing e_2, cast from builder field y_3.
 */
package Q4;

public final class x_2 {
   public final com.google.android.gms.internal.play_billing.e_2 a;

   public x_2(u4.m builder) {
      this.a = (com.google.android.gms.internal.play_billing.e_2)builder.y_3;
   }
}
