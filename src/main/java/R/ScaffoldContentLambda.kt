/*
 * Computes the inner padding for a scaffold's content slot, then invokes that content with the
 * padding and the composer. Top padding is the inset top only when no top-bar placeables exist.
 * Bottom padding is the converted bottom-bar height when one is available, otherwise the inset
 * bottom. Start and end padding follow the density's layout direction.
 */
package R

import androidx.compose.runtime.Composer

import java.util.ArrayList

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ScaffoldContentLambda(
    @JvmField val `$layoutScope`: E.N0_2,
    @JvmField val `$density`: P0.h0_2,
    @JvmField val `$topBarPlaceables`: ArrayList<*>,
    @JvmField val `$bottomBarPlaceables`: ArrayList<*>,
    @JvmField val `$bottomBarHeight`: Int?,
    @JvmField val `$content`: m0.a_2
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // P() replaces the body only when the low two flag bits equal 2 and C() on the composer
        // returns true.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as e0.q_2).C()) {
            (composer as e0.q_2).P()
        } else {
            if (e0.r_2.N()) {
                e0.r_2.c0("androidx.compose.material.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:510)")
            }

            val density = this.`$density`
            val insetPadding = E.l0_2(this.`$layoutScope`, density)
            val topPadding = if (this.`$topBarPlaceables`.isEmpty()) insetPadding.c() else 0f

            val bottomBarHeight = this.`$bottomBarHeight`
            // A non-null height with an empty bottom-bar list still falls back to the inset
            // bottom.
            val bottomPadding = if (!this.`$bottomBarPlaceables`.isEmpty() && bottomBarHeight != null) {
                density.s0(bottomBarHeight)
            } else {
                insetPadding.b()
            }

            val startPadding = androidx.compose.foundation.layout.b_2.f(insetPadding, density.layoutDirection)
            val endPadding = androidx.compose.foundation.layout.b_2.e(insetPadding, density.layoutDirection)

            val innerPadding = E.y0_2(startPadding, topPadding, endPadding, bottomPadding)
            this.`$content`.invoke(innerPadding, composer, 0)

            if (e0.r_2.N()) {
                e0.r_2.b0()
            }
        }
        return Unit
    }
}
