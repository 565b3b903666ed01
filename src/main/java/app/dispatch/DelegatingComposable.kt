/*
 * Stores up to seven arguments plus a text label and replays one of two calls when invoked with a
 * composer. Each public constructor fixes the selector and decides which slot each argument lands
 * in. invoke then casts the slots back in the order of the target's parameters, so changing a
 * constructor's slot order breaks the matching branch.
 */
package app.dispatch

import O9.J_2
import androidx.compose.runtime.Composer
import e0.r_2
import kotlin.jvm.internal.Lambda
import z.J0_2

class DelegatingComposable private constructor(
    @JvmField val selector: Int,
    @JvmField val label: String,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val sixthArg: Any?,
    @JvmField val seventhArg: Any?,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * onSelect, items and onDismiss go into the fifth, sixth and seventh slots, after the four J_2
     * values, so branch 0 must read them from there.
     */
    constructor(
        first: J_2,
        second: J_2,
        onSelect: Function1<*, *>,
        items: List<*>,
        third: J_2,
        text: String,
        fourth: J_2,
        onDismiss: Function0<*>,
        changedFlags: Int
    ) : this(0, text, first, second, third, fourth, onSelect, items, onDismiss, changedFlags)

    constructor(
        text: String,
        first: O4.b_2,
        second: v9.f_2,
        third: s7.c_2,
        fourth: A9.i_2,
        fifth: A9.i_2,
        sixth: u9.g_2,
        padding: J0_2,
        changedFlags: Int
    ) : this(1, text, first, second, third, fourth, fifth, sixth, padding, changedFlags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bit 0 is always set before r_2.d0, so flags 6 become 7.
        val flags = r_2.d0(changedFlags or 1)
        when (selector) {
            0 -> {
                ha.i_2.g(
                    firstArg as J_2, secondArg as J_2, fifthArg as Function1<*, *>, sixthArg as List<*>,
                    thirdArg as J_2, label, fourthArg as J_2, seventhArg as Function0<*>, composer, flags
                )
            }
            else -> {
                ha.d_2.w(
                    label, firstArg as O4.b_2, secondArg as v9.f_2, thirdArg as s7.c_2,
                    fourthArg as A9.i_2, fifthArg as A9.i_2, sixthArg as u9.g_2, seventhArg as J0_2, composer, flags
                )
            }
        }
        return Unit
    }
}
