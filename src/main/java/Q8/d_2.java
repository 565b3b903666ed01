/*
 * Two distinct e_2 instances, a and b, created once at class load.
 */
package Q8;

public final class d_2 implements e_2 {
   public static final d_2 a;
   public static final d_2 b;

   static {
      d_2 first = new d_2();
      a = first;
      d_2 second = new d_2();
      b = second;
   }
}
