/*
 * Contract for anything that can report a route string.
 */
package Q8;

public interface j_2 {
   String getRoute();
}
