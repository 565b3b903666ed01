/*
 * An e_2 that supplies enter, exit, pop-enter and pop-exit transitions per scope, plus a size
 * transform.
 */
package Q8;

import x.M_2;
import x.O_2;

public interface c_2 extends e_2 {
   M_2 enterTransition(x.k_2 scope);

   O_2 exitTransition(x.k_2 scope);

   H8.c_2 getSizeTransform();

   M_2 popEnterTransition(x.k_2 scope);

   O_2 popExitTransition(x.k_2 scope);
}
