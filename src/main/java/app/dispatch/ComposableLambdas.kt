/*
 * Holds three shared three-argument content callables that differ only by selector. Selectors 0
 * and 1 ignore their first argument and emit one H2_2.b call, each with its own fixed integer,
 * unless the flags and C() let them call P() instead. Any other selector treats the first argument
 * as a B_2 scope. It reads a color from the object returned by impl.k and passes an aligned
 * modifier, plus a draw block cached per color, to Mb.g_2.a. In every branch r_2.c0 and r_2.b0 are
 * called only when r_2.N() is true, so each opening call gets its matching closing one.
 */
package app.dispatch

import E.B_2
import R.H2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.l
import e0.q_2
import e0.r_2
import kotlin.jvm.internal.Lambda
import s0.p_2
import z0.t_2

class ComposableLambdas(arity: Int, @JvmField val selector: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Mask 0x51 keeps bits 0, 4 and 6, so flags 16 give 16 and may skip, while flags
                // 17 give 17 and always render.
                if ((changed and 0x51) == 16 && (composer as q_2).C()) {
                    (composer as q_2).P()
                } else {
                    if (r_2.N()) {
                        r_2.c0("com.stripe.android.dordevik.features.common.ComposableSingletons\$CloseDialogKt.lambda-1.<anonymous> (CloseDialog.kt:41)")
                    }
                    H2_2.b(U.a_2.A(2132017757, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                    if (r_2.N()) {
                        r_2.b0()
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as q_2).C()) {
                    (composer as q_2).P()
                } else {
                    if (r_2.N()) {
                        r_2.c0("com.stripe.android.dordevik.features.common.ComposableSingletons\$CloseDialogKt.lambda-2.<anonymous> (CloseDialog.kt:51)")
                    }
                    H2_2.b(U.a_2.A(2132017756, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                    if (r_2.N()) {
                        r_2.b0()
                    }
                }
                return Unit
            }
            else -> {
                // Reached by lambda3 and by any selector other than 0 or 1.
                val imageScope = p1 as B_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Add the scope's change bits when the caller did not supply them.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as q_2).f(imageScope)) 4 else 2) else changed
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, so dirty 18 may skip, while dirty 20
                // masks to 16 and renders.
                if ((dirty and 0x5b) == 18 && (composer as q_2).C()) {
                    (composer as q_2).P()
                } else {
                    if (r_2.N()) {
                        r_2.c0("com.stripe.android.dordevik.features.common.ComposableSingletons\$ModalBottomSheetContentKt.lambda-1.<anonymous> (ModalBottomSheetContent.kt:309)")
                    }
                    val impl = composer as q_2
                    impl.W(-2124194779)
                    if (r_2.N()) {
                        r_2.c0("com.stripe.android.dordevik.ui.theme.DordeVikTheme.<get-colors> (Theme.kt:214)")
                    }
                    val colors = impl.k(R9.f_2.e) as R9.b_2
                    if (r_2.N()) {
                        r_2.b0()
                    }
                    impl.r(false)
                    // Only field h of the colors object is used, and it becomes the draw color.
                    val color = colors.h
                    val modifier: Modifier = androidx.compose.foundation.layout.d_2.p(p_2.y, 6)
                    val alignment = s0.b_2.C
                    val alignedModifier: Modifier = androidx.compose.foundation.layout.c_2.a.a(modifier, alignment)
                    // The color is wrapped in t_2 before it goes to f, whose answer sets
                    // colorChanged.
                    val boxedColor = t_2(color)
                    impl.W(1157296644)
                    val colorChanged = impl.f(boxedColor)
                    var drawBlock = impl.L()
                    // Rebuild the remembered draw block only when the color changes.
                    if (colorChanged || drawBlock === l.a) {
                        drawBlock = M.b_2(2, color)
                        impl.f0(drawBlock)
                    }
                    impl.r(false)
                    Mb.g_2.a(alignedModifier, drawBlock as Function1<*, *>, impl, 0)
                    if (r_2.N()) {
                        r_2.b0()
                    }
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val lambda1 = ComposableLambdas(3, 0)

        @JvmField
        val lambda2 = ComposableLambdas(3, 1)

        @JvmField
        val lambda3 = ComposableLambdas(3, 2)
    }
}
