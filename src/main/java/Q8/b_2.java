/*
 * Single shared e_2 instance, created at class load and exposed as a.
 */
package Q8;

public final class b_2 implements e_2 {
   public static final b_2 a;

   static {
      b_2 instance = new b_2();
      a = instance;
   }
}
