/*
 * Packs one of four calls into a single two-argument object, and the selector decides which target
 * function receives the three stored arguments. Selectors 0, 2 and 3 re-invoke a target with the
 * stored flags after setting bit 0 and passing them through r_2.d0. Selector 1 renders its content
 * itself. Any selector above 2 takes the last branch, so the public five-argument constructor must
 * get a selector that matches its argument types, or the casts in invoke throw ClassCastException.
 */
package app.dispatch

import O9.F_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.q_2
import e0.r_2
import kotlin.jvm.internal.Lambda
import o9.p0_2
import z.J0_2

class ComposableDispatcher private constructor(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val callback: Function<*>?,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(first: Any?, second: Any?, callback: Any?, changedFlags: Int, selector: Int) :
        this(selector, first, second, callback as Function<*>?, changedFlags)

    /**
     * Maps text to second, onClick to callback and modifier to first, and the last branch of
     * invoke reads them back in that order.
     */
    constructor(text: String, onClick: Function0<*>, modifier: Modifier, changedFlags: Int) :
        this(3, modifier, text, onClick, changedFlags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p1 as Composer
                val flags = r_2.d0(changedFlags or 1)
                ha.c_2.l(first as Modifier, second as p0_2, callback as A9.f_2, composer, flags)
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as q_2).C()) {
                    (composer as q_2).P()
                } else {
                    if (r_2.N()) {
                        r_2.c0("com.stripe.android.dordevik.features.consent.ConsentMainContent.<anonymous> (ConsentScreen.kt:179)")
                    }
                    val impl = composer as q_2
                    impl.W(-236494333)
                    // The state's flag wins; otherwise read the composition local.
                    val enabled = if ((first as t9.j_2).c) true else (impl.k(F_2.b) as Boolean)
                    impl.r(false)
                    val offset = a.a_2.L(second as J0_2)
                    // The stored flags are shifted right by three and masked, so 0x8000 becomes
                    // 0x1000 and 0x0040 becomes 0.
                    val flags = changedFlags shr 3 and 0x1c00
                    a.a_2.b(enabled, offset, false, callback as t9.i_2, impl, flags, 4)
                    if (r_2.N()) {
                        r_2.b0()
                    }
                }
            }
            2 -> {
                val composer = p1 as Composer
                val flags = r_2.d0(changedFlags or 1)
                ha.h_2.c(first as Modifier, second as O4.b_2, callback as A9.q_2, composer, flags)
            }
            else -> {
                val composer = p1 as Composer
                val flags = r_2.d0(changedFlags or 1)
                ha.k_2.j(second as String, callback as Function0<*>, first as Modifier, composer, flags)
            }
        }
        return Unit
    }
}
