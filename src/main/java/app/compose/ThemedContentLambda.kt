/*
 * Emits one of thirteen composable behaviours, chosen by variant. Variants 0, 2, 4, 8, 9, 11 and
 * 12 forward content to another composable and set the low bit of flags through e0.r_2.d0. The
 * others return early after impl.P() when the changed bits equal 2 and impl.C() is true. Otherwise
 * they open a trace section while e0.r_2.N() holds, then run content directly or nest further
 * instances. Variant 7 looks up the hosting window, reads colours and nests variant 6, which
 * provides two values and nests variant 5. Variant 10 and the default branch build a layout node
 * and run content inside it.
 */
package app.compose

import S0.i1_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.measurement.E2_2
import e0.Z0_2

class ThemedContentLambda(
    val content: m0.a_2,
    val flags: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * This constructor always selects variant 9. It reads b0.f_2.a twice without using the value.
     */
    constructor(content: m0.a_2, flags: Int) : this(content, flags, 9) {
        b0.f_2.a
        b0.f_2.a
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Only variant 10 and the default branch use this modifier.
        val modifier = s0.p_2.y
        when (variant) {
            0 -> {
                Mb.g_2.f(content, composer, e0.r_2.d0(flags or 1))
            }
            1 -> {
                // The mask 0xb keeps bits 0, 1 and 3. A result of 2 means that, of these, only bit
                // 1 is set.
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // The opening c0 and the closing b0 both depend on e0.r_2.N(), so the trace calls
                // stay paired while that result does not change.
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.paymentsheet.ui.PaymentSheetScaffold.<anonymous>.<anonymous> (PaymentSheetScaffold.kt:38)")
                }
                // Only bits 1 to 3 of flags are passed on. For example, flags 0x1F becomes 0xE.
                content.invoke(composer, flags and 0xe)
                if (e0.r_2.N()) {
                    e0.r_2.b0()
                }
            }
            2 -> {
                o5.e_2.i(content, composer, e0.r_2.d0(flags or 1))
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.dordevik.ui.theme.StripeThemeForConnections.<anonymous> (StripeThemeForConnections.kt:22)")
                }
                content.invoke(composer, flags and 0xe)
                if (e0.r_2.N()) {
                    e0.r_2.b0()
                }
            }
            4 -> {
                f4.a_2.i(content, composer, e0.r_2.d0(flags or 1))
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.dordevik.ui.theme.DordeVikTheme.<anonymous>.<anonymous>.<anonymous> (Theme.kt:182)")
                }
                content.invoke(composer, flags and 0xe)
                if (e0.r_2.N()) {
                    e0.r_2.b0()
                }
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.dordevik.ui.theme.DordeVikTheme.<anonymous>.<anonymous> (Theme.kt:178)")
                }
                // Provides two values around a new variant 5 instance, which is built with the
                // same content and flags and keyed by m0.b_2.b.
                e0.r_2.b(
                    arrayOf<e0.r0_2>(Q.W.a.a(R9.f_2.c), a0.z_2.a.a(R9.c_2.a)),
                    m0.b_2.b(-1499577148, composer, ThemedContentLambda(content, flags, 5)), composer, 56
                )
                if (e0.r_2.N()) {
                    e0.r_2.b0()
                }
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.dordevik.ui.theme.DordeVikTheme.<anonymous> (Theme.kt:161)")
                }
                val localView: Z0_2 = AndroidCompositionLocals_androidKt.f
                val impl = composer as e0.q_2
                val view = impl.k(localView) as View
                // Each impl.W here is matched by impl.r(false): this one at 363, the next at 372
                // and the third at 378. Removing either half of a pair leaves the groups
                // unbalanced.
                impl.W(-1994167690)
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.dordevik.ui.theme.findWindow (Theme.kt:191)")
                }
                val parent = (impl.k(localView) as View).parent
                // A parent that implements q1.p_2 supplies the window through a(). Otherwise the
                // view's context chain is searched.
                val provider = if (parent is q1.p_2) parent else null
                val dialogWindow: Window? = provider?.a()
                var window: Window? = null
                if (dialogWindow == null) {
                    // The walk unwraps ContextWrapper layers until it finds an Activity. If none
                    // is found, window stays null.
                    var context: Context = (impl.k(localView) as View).context
                    // Walks the wrapped contexts up to the hosting activity.
                    while (true) {
                        if (context is Activity) {
                            window = context.window
                            break
                        }
                        if (context !is ContextWrapper) {
                            break
                        }
                        context = context.baseContext
                    }
                } else {
                    window = dialogWindow
                }
                if (e0.r_2.N()) {
                    e0.r_2.b0()
                }
                impl.r(false)
                impl.W(-2124194779)
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.dordevik.ui.theme.DordeVikTheme.<get-colors> (Theme.kt:214)")
                }
                val colors = impl.k(R9.f_2.e) as R9.b_2
                if (e0.r_2.N()) {
                    e0.r_2.b0()
                }
                impl.r(false)
                val backgroundColor = colors.d
                impl.W(-1654389416)
                // The side effect runs only outside edit mode, while its group still opens and
                // closes in both cases.
                if (!view.isInEditMode) {
                    e0.r_2.i(R0.K_2(window, view, backgroundColor, 1), impl)
                }
                impl.r(false)
                // All twelve colour slots get the same transparent value, and the last argument is
                // true.
                val transparent = z0.t_2.h
                // The window and colour work runs first. The nested variant 6 then renders inside
                // this call.
                kotlin.jvm.internal.l.h(
                    R.b0_2(
                        transparent, transparent, transparent, transparent, transparent, transparent,
                        transparent, transparent, transparent, transparent, transparent, transparent, true
                    ),
                    null, null, m0.b_2.b(-705179260, impl, ThemedContentLambda(content, flags, 6)), impl, 3072, 6
                )
                if (e0.r_2.N()) {
                    e0.r_2.b0()
                }
            }
            8 -> {
                R9.f_2.a(content, composer, e0.r_2.d0(flags or 1))
            }
            9 -> {
                val updatedFlags = e0.r_2.d0(flags or 1)
                b0.f_2.a
                b0.f_2.a
                b0.f_2.b(content, composer, updatedFlags)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.uicore.elements.SectionCard.<anonymous> (SectionUI.kt:81)")
                }
                val impl = composer as e0.q_2
                // Variant 10 opens two groups, then starts a node with impl.Z(). When impl.O is
                // set, impl.l creates the node from the constructor. Otherwise impl.i0() is used.
                impl.W(-483455358)
                val measurePolicy: E.E_2 = E.C_2.a(E.o_2.c, s0.b_2.K, impl, 0)
                impl.W(-1323940314)
                val density = impl.k(S0.u0_2.f) as m1.b_2
                val layoutDirection = impl.k(S0.u0_2.l) as m1.k_2
                val viewConfiguration = impl.k(S0.u0_2.q) as i1_2
                val constructor: R0.j_2 = R0.k_2.b
                val modifierContent: m0.a_2 = P0.d0_2.g(modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                impl.x = false
                // Measure policy, density and layout direction are each written to the node
                // through their matching R0.k_2 member.
                e0.r_2.Z(impl, measurePolicy, R0.k_2.g)
                e0.r_2.Z(impl, density, R0.k_2.e)
                e0.r_2.Z(impl, layoutDirection, R0.k_2.h)
                Aa.B_2.l(0, modifierContent, E2_2.d(impl, viewConfiguration, R0.k_2.i, impl), impl, 2058660585)
                // Passes bits 1 to 3 of flags shifted down by 12. For example, flags 0x6000 yields
                // 6.
                content.invoke(impl, (flags shr 12) and 0xe)
                // These two calls close the node's groups, and e0.m.z decides whether the trace
                // section is ended.
                impl.r(false)
                impl.r(true)
                if (e0.m.z(impl, false, false)) {
                    e0.r_2.b0()
                }
            }
            11 -> {
                ha.c_2.b(content, composer, e0.r_2.d0(flags or 1))
            }
            12 -> {
                ha.g_2.h(content, composer, e0.r_2.d0(flags or 1))
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as e0.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                if (e0.r_2.N()) {
                    e0.r_2.c0("com.stripe.android.dordevik.features.common.PaneFooter.<anonymous> (PaneFooter.kt:26)")
                }
                // Padding is 24 in the first, third and fourth positions and 16 in the second.
                val padding = 24f
                val paddedModifier: Modifier =
                    androidx.compose.foundation.layout.b_2.k(modifier, padding, 16f, padding, padding)
                // The shift and the later unshift cancel out, so the value passed on is (flags and
                // 0x70) or 6. For example, flags 0x30 becomes 0xC00 here and 0x36 at the call.
                val shiftedFlags = (flags shl 6) and 0x1c00
                val impl = composer as e0.q_2
                impl.W(-483455358)
                val measurePolicy: E.E_2 = E.C_2.a(E.o_2.c, s0.b_2.K, impl, 0)
                impl.W(-1323940314)
                val density = impl.k(S0.u0_2.f) as m1.b_2
                val layoutDirection = impl.k(S0.u0_2.l) as m1.k_2
                val viewConfiguration = impl.k(S0.u0_2.q) as i1_2
                val constructor: R0.j_2 = R0.k_2.b
                val modifierContent: m0.a_2 = P0.d0_2.g(paddedModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                impl.x = false
                e0.r_2.Z(impl, measurePolicy, R0.k_2.g)
                e0.r_2.Z(impl, density, R0.k_2.e)
                e0.r_2.Z(impl, layoutDirection, R0.k_2.h)
                Aa.B_2.l(0, modifierContent, E2_2.d(impl, viewConfiguration, R0.k_2.i, impl), impl, 2058660585)
                // Unlike variant 10, content here receives E.G_2.a as an extra first argument.
                content.invoke(E.G_2.a, impl, ((shiftedFlags shr 6) and 0x70) or 6)
                // Aa.B_2.p closes the open node and groups, and its result decides whether the
                // trace section is ended.
                if (Aa.B_2.p(impl, false, true, false, false)) {
                    e0.r_2.b0()
                }
            }
        }
    }
}
