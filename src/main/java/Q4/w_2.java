/*
 * Immutable pair of strings, cast from a u4.u_2 builder's z and A fields.
 */
package Q4;

public final class w_2 {
   public final String a;
   public final String b;

   public w_2(u4.u_2 builder) {
      this.a = (String)builder.z;
      this.b = (String)builder.A;
   }
}
