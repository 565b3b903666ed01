/*
 * Function2 that captures a state, a destination, a G_2 entry, a navigation controller, a content
 * lambda and change flags. Each invoke casts its first argument to a Composer and calls G5.g_2.b
 * with the captured values, that composer and adjusted flags, then returns C_2.a. The second
 * argument is never read.
 */
package Q8;

import Hb.C_2;

import androidx.compose.runtime.Composer;
import androidx.navigation.G_2;

import e0.r_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Lambda: Function2.invoke(Object, Object) */
public final class g_2 implements Function2 {
    public final x.i_2 y;
    public final a_2 z;
    public final G_2 A;
    public final androidx.navigation.l B;
    public final Function3 C;
    public final int D;

    public g_2(x.i_2 state, a_2 destination, G_2 backStackEntry, androidx.navigation.l navController, Function3 content, int changedFlags) {
        this.y = state;
        this.z = destination;
        this.A = backStackEntry;
        this.B = navController;
        this.C = content;
        this.D = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        x.i_2 state = this.y;
        a_2 destination = this.z;
        G_2 backStackEntry = this.A;
        androidx.navigation.l navController = this.B;
        Function3 content = this.C;
        // Bit 0 is forced on in the captured flags before r_2.d0 processes them.
        int mergedChanges = r_2.d0(this.D | 1);

        G5.g_2.b(state, destination, backStackEntry, navController, content, composer, mergedChanges);
        return C_2.a;
    }
}
