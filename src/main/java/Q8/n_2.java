/*
 * Contract exposing both a base route and a full route string.
 */
package Q8;

public interface n_2 {
   String getBaseRoute();

   String getRoute();
}
