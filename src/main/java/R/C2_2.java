/*
 * Two-valued enum, Filled or Outlined, with an empty constructor.
 */
package R;

public enum C2_2 {
   Filled,
   Outlined;

   C2_2() {
   }
}
