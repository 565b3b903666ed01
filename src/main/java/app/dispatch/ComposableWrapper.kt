/*
 * Two-argument callable that re-invokes ha.k_2.e with its stored value and content, ignoring its
 * second argument and setting bit 0 of the stored flags before r_2.d0.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import e0.r_2
import kotlin.jvm.internal.Lambda

class ComposableWrapper(
    @JvmField val value: Float,
    @JvmField val content: m0.a_2,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = r_2.d0(changedFlags or 1)
        ha.k_2.e(value, content, composer, flags)
        return Unit
    }
}
