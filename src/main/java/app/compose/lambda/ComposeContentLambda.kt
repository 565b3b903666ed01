/*
 * Runs one of nine bodies, chosen by branch, each time the two-argument invoke is called, and
 * reads each body's inputs from three untyped fields that the creator filled for that body.
 * Branches 1 and 3 take a float as the first argument. Branch 2 takes a density and constraints
 * and returns the y_2 built from column sizes and positions. Every other branch takes a Composer
 * plus an int of flags and returns Unit. Those composer branches share one shape: an early skip on
 * the flag bits, a c0/b0 pair guarded by e0.r_2.N(), and, in three of them, an inline node emitted
 * through composerImpl before the child content runs.
 */
package app.compose.lambda

import A.c_2
import A.u_2
import A.x_2
import B.K0_2
import B.N0_2
import E.G0_2
import E.G_2
import E.S0_2
import E.x0_2
import G.y_2
import R.V
import R.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import b0.S1_2
import b0.d2_2
import b0.j1_2
import b0.l2_2
import e0.Y0_2
import e0.e0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import m4.z_2
import y.h0_2

/**
 * Several lambda bodies sharing one class; [branch] selects the body that runs.
 */
class ComposeContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val branch: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Any branch value above 7, or a negative one, lands in the else body. Each cast throws
     * ClassCastException when the fields or arguments do not have the types that body expects.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (branch) {
            0 -> {
                // The low two bits of the second argument decide the skip. With flags 6, 6 and 3
                // is 2, so P() replaces the body whenever C() also returns true. With flags 7 or 0
                // the result is 3 or 0, so the body always runs.
                val composer = first as Composer
                // Skips when the group has nothing to recompose
                if (((second as Number).toInt() and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // The c0 call here and the b0 call at the end both sit behind N(), which is
                    // read twice. The pair stays matched only if N() gives the same answer both
                    // times.
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.foundation.contextmenu.ContextMenuPopup.<anonymous> (ContextMenuUi.android.kt:127)")
                    }
                    val builderBlock = thirdArg as zc.w_2
                    val colors = firstArg as c_2
                    // u_2 bundles the builder block and the colors into a child lambda, and
                    // m0.b_2.c ties it to the composer under a fixed key. That child becomes the
                    // content handed to x_2.a, with colors and secondArg as the modifier.
                    val content = m0.b_2.c(1156688164, composer, u_2(builderBlock, 0, colors))
                    x_2.a(colors, secondArg as Modifier, content, composer, 384)
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }

            1 -> {
                val value = (first as Number).toFloat()
                // The FloatRef holds the last value already accounted for, so only the change
                // since then is pushed through the logic. Example: previous 10 and value 25 give
                // delta 15.
                val previous = firstArg as Ref.FloatRef
                val delta = value - previous.element
                val logic = secondArg as N0_2
                val offset = logic.g(logic.c(delta))
                val scrollLogic = (thirdArg as K0_2).a
                // Only what the scroll logic reports back is added to previous. If 5 of a 15 delta
                // is consumed, previous becomes 15 rather than 25, and the unconsumed 10 is
                // included again in the next call's delta.
                val consumed = logic.c(logic.f(N0_2.a(scrollLogic, scrollLogic.h, offset, 1)))
                previous.element += consumed
                Unit
            }

            2 -> {
                val density = first as m1.b_2
                val constraints = (second as m1.a_2).a
                // The grid divides a finite width among its columns, so a maximum width equal to
                // Int.MAX_VALUE is rejected before any arithmetic runs.
                if (m1.a_2.i(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val direction = m1.k_2.Ltr
                val padding = firstArg as x0_2
                val startPadding = androidx.compose.foundation.layout.b_2.f(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.b_2.e(padding, direction) + startPadding
                // Both horizontal paddings are read for a fixed Ltr direction, summed, passed
                // through density.P, and subtracted from the maximum width. Example: width 1000
                // with 16 on each side gives gridWidth 968.
                val gridWidth = m1.a_2.i(constraints) - density.P(horizontalPadding)
                val arrangement = thirdArg as E.j_2
                val spacing = density.P(arrangement.a())
                val columnCount = (secondArg as G.a_2).a
                // Spacing sits only between columns, so there are columnCount - 1 gaps. A column
                // count of 0 makes the division on the next line throw ArithmeticException.
                val availableWidth = gridWidth - (columnCount - 1) * spacing
                val columnWidth = availableWidth / columnCount
                val remainder = availableWidth % columnCount
                // Spreads the leftover pixels over the first columns
                val sizes = ArrayList<Int>(columnCount)
                // Worked example: availableWidth 952 over 3 columns gives columnWidth 317 and
                // remainder 1, so the sizes are [318, 317, 317] and they sum back to 952.
                for (column in 0 until columnCount) {
                    sizes.add((if (column < remainder) 1 else 0) + columnWidth)
                }
                val sizeArray = sizes.toIntArray()
                val positions = IntArray(sizeArray.size)
                // The arrangement fills positions in place from the sizes, the same gridWidth and
                // direction. The result pairs the size array with that filled position array.
                arrangement.c(density, gridWidth, sizeArray, direction, positions)
                y_2(sizeArray, positions)
            }

            3 -> {
                val value = (first as Number).toFloat()
                val navigation = thirdArg as androidx.navigation.l
                val state = secondArg as h0_2
                // The float, the state and the navigation object go into one I3.w_2 block, which
                // is handed to gc.E_2.v on firstArg. The two nulls and the trailing 3 are passed
                // as they are.
                val block = I3.w_2(value, state, navigation, null)
                gc.E_2.v(firstArg as gc.C_2, null, null, block, 3)
                Unit
            }

            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.material.AlertDialogContent.<anonymous> (AlertDialog.kt:60)")
                    }
                    val baseModifier = s0.p_2.y
                    val measurePolicy = E.C_2.a(E.o_2.c, s0.b_2.K, composer, 0)
                    val keyHash = e0.r_2.J(composer)
                    val composerImpl = composer as e0.q_2
                    val localMap = composerImpl.m()
                    val modifier = ec.l.u0(composer, baseModifier)
                    val constructor = R0.k_2.b
                    // composerImpl.O decides whether l(constructor) or i0() runs after Z(). The
                    // same flag later forces the key hash to be written even when L() already
                    // matches it.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    e0.r_2.Z(composer, measurePolicy, R0.k_2.g)
                    e0.r_2.Z(composer, localMap, R0.k_2.f)
                    val setKeyHash = R0.k_2.j
                    // The key hash is written only on the O path, or when the value read back from
                    // L() differs, so an unchanged hash costs no write.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        e0.m.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e0.r_2.Z(composer, modifier, R0.k_2.d)
                    var secondSlot: m0.a_2? = null
                    // Each R.V call is matched by exactly one composerImpl.r(false), on both the
                    // null path and the non-null path of either slot. This keeps the two optional
                    // slots balanced before the final r(true).
                    val firstContent = firstArg as Function2<*, *, *>?
                    val firstSlot: m0.a_2?
                    if (firstContent == null) {
                        R.V(-373537744)
                        composerImpl.r(false)
                        firstSlot = null
                    } else {
                        R.V(-373537743)
                        firstSlot = m0.b_2.c(620104160, composer, R.c_2(firstContent, 1))
                        composerImpl.r(false)
                    }
                    val secondContent = secondArg as Function2<*, *, *>?
                    if (secondContent == null) {
                        R.V(-373164163)
                    } else {
                        R.V(-373164162)
                        secondSlot = m0.b_2.c(1965858367, composer, R.c_2(secondContent, 3))
                    }
                    composerImpl.r(false)
                    // A missing slot reaches R.h_2.a as null rather than as an empty lambda.
                    // thirdArg's content is invoked only after both slots have been passed.
                    R.h_2.a(firstSlot, secondSlot, composer, 6)
                    (thirdArg as m0.a_2).invoke(composer, 0)
                    composerImpl.r(true)
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }

            5 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.material.Button.<anonymous> (Button.kt:118)")
                    }
                    // The z0.t_2 held in firstArg's value is unwrapped, passed through z0.t_2.d,
                    // and provided by k0_2.a.a around the child. The child, built by V from the
                    // padding and thirdArg, runs inside that provided value.
                    val provided = k0_2.a.a(z0.t_2.d(((firstArg as e0_2).value as z0.t_2).a))
                    val content = thirdArg as m0.a_2
                    val padding = secondArg as x0_2
                    e0.r_2.a(provided, m0.b_2.c(-1699085201, composer, V(padding, content, 1)), composer, 56)
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }

            6 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.material3.DropdownMenuItemContent.<anonymous>.<anonymous>.<anonymous> (Menu.kt:483)")
                    }
                    val baseModifier = s0.p_2.y
                    // An inset of j1_2.c is applied to a side only when the slot lambda on that
                    // side exists. With only firstArg present, the first position gets j1_2.c and
                    // the third gets 0. The 1.0f and true go to G0_2.a.a on the base modifier.
                    val modifier = androidx.compose.foundation.layout.b_2.l(
                        G0_2.a.a(baseModifier, 1.0f, true),
                        if ((firstArg as Function2<*, *, *>?) != null) j1_2.c else 0f,
                        0.0f,
                        if ((secondArg as Function2<*, *, *>?) != null) j1_2.c else 0f,
                        0.0f,
                        10
                    )
                    // This body builds the node the same way as branch 4, but with E.v_2's measure
                    // policy and no optional slots; thirdArg's content runs directly inside the
                    // node.
                    val measurePolicy = E.v_2.e(s0.b_2.y, false)
                    val keyHash = e0.r_2.J(composer)
                    val composerImpl = composer as e0.q_2
                    val localMap = composerImpl.m()
                    val materialized = ec.l.u0(composer, modifier)
                    val constructor = R0.k_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    e0.r_2.Z(composer, measurePolicy, R0.k_2.g)
                    e0.r_2.Z(composer, localMap, R0.k_2.f)
                    val setKeyHash = R0.k_2.j
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        e0.m.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e0.r_2.Z(composer, materialized, R0.k_2.d)
                    (thirdArg as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composerImpl.r(true)
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }

            7 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.material3.NavigationRail.<anonymous> (NavigationRail.kt:124)")
                    }
                    val baseModifier = s0.p_2.y
                    // firstArg supplies the E.N0_2 that S0_2.a applies after the 1.0f call on the
                    // base modifier. d0.s_2.c and the trailing 2 go to d_2.u as they are.
                    val modifier = androidx.compose.foundation.layout.d_2.u(
                        S0_2.a(androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), firstArg as E.N0_2),
                        d0.s_2.c,
                        0.0f,
                        2
                    )
                    val spacing = l2_2.a
                    // l2_2.a serves both as the vertical padding here and as the spacing in the
                    // measure policy below, so changing it moves both together.
                    val paddedModifier = Y0.l.a(
                        androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, spacing, 1),
                        false,
                        K.a_2.y
                    )
                    val alignment = s0.b_2.L
                    val measurePolicy = E.C_2.a(E.o_2.g(spacing), alignment, composer, 54)
                    val keyHash = e0.r_2.J(composer)
                    val composerImpl = composer as e0.q_2
                    val localMap = composerImpl.m()
                    val materialized = ec.l.u0(composer, paddedModifier)
                    val constructor = R0.k_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    e0.r_2.Z(composer, measurePolicy, R0.k_2.g)
                    e0.r_2.Z(composer, localMap, R0.k_2.f)
                    val setKeyHash = R0.k_2.j
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        e0.m.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e0.r_2.Z(composer, materialized, R0.k_2.d)
                    val scope = G_2.a
                    R.V(722845512)
                    // The header is optional. When it is present, it runs first and is followed by
                    // a d_2.g element sized by l2_2.b. The R.V before it and the r(false) after it
                    // pair up whether or not the header exists.
                    val header = secondArg as Function3<Any?, Any?, Any?, Any?>?
                    if (header != null) {
                        header.invoke(scope, composer, 6)
                        z_2.N(androidx.compose.foundation.layout.d_2.g(baseModifier, l2_2.b), composer, 6)
                    }
                    composerImpl.r(false)
                    (thirdArg as m0.a_2).invoke(scope, composer, 6)
                    composerImpl.r(true)
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }

            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.material3.NavigationRailItem.<anonymous>.<anonymous> (NavigationRail.kt:269)")
                    }
                    val modifier = androidx.compose.ui.layout.a_2.c(s0.p_2.y, "indicator")
                    val composerImpl = composer as e0.q_2
                    val state = firstArg as Y0_2
                    // The layer block stays in the composer's slot across recompositions. f(state)
                    // reports whether the state differs from what was recorded, and L() returns
                    // the stored slot value.
                    val changed = composerImpl.f(state)
                    var layerBlock = composerImpl.L()
                    // A new S1_2 is built and stored with f0 only when the state changed or the
                    // slot still holds the e0.l.a sentinel; otherwise the cached block is reused.
                    if (changed || layerBlock === e0.l.a) {
                        layerBlock = S1_2(state, 1)
                        composerImpl.f0(layerBlock)
                    }
                    E.v_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Vb.c_2),
                            (secondArg as d2_2).c,
                            thirdArg as Shape
                        ),
                        composerImpl,
                        0
                    )
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }
        }
    }
}
