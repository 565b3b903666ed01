/*
 * Destination contract adding composable Content, Bundle argument parsing, argument and deep-link
 * lists and an e_2 style to n_2's routes.
 */
package Q8;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.List;

public interface a_2 extends n_2 {
   void Content(P8.b_2 scope, Composer composer, int changed);

   Object argsFrom_2(Bundle bundle);

   List getArguments();

   List getDeepLinks();

   e_2 getStyle();
}
