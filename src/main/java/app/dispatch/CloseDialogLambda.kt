/*
 * Two-argument callable that either calls P() on its composer or emits one H2_2.b call fed by a
 * fixed integer; the single shared instance is lambda3.
 */
package app.dispatch

import R.H2_2
import androidx.compose.runtime.Composer
import e0.q_2
import e0.r_2
import kotlin.jvm.internal.Lambda

class CloseDialogLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only bits 0, 1 and 3 of the flags are tested: flags 2 give 2 and may skip if C() is
        // true, while flags 3 give 3 and always render.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as q_2).C()) {
            (composer as q_2).P()
        } else {
            if (r_2.N()) {
                r_2.c0("com.stripe.android.dordevik.features.common.ComposableSingletons\$CloseDialogKt.lambda-3.<anonymous> (CloseDialog.kt:25)")
            }
            H2_2.b(U.a_2.A(2132017760, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
            if (r_2.N()) {
                r_2.b0()
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val lambda3 = CloseDialogLambda(2)
    }
}
