/*
 * Wraps seven unrelated one-argument behaviors in a single class, and the selector picks one to
 * run over three stored values. Selector 0 hands the callout's data policy URL to c1_2.a and then
 * runs a callback. Selector 1 visits nodes and records the first match, 2 passes a result to the
 * activity and launches follow-up work, 3 delegates, 4 writes layer values and 5 picks a transform
 * origin. Any other selector, including the 6 that the secondary constructor fixes, screens focus
 * search targets.
 */
package app.dispatch

import R0.g_2
import R0.w0_2
import R0.x0_2
import S0.A0_2
import S0.c1_2
import S0.z_2
import androidx.compose.material.ModalBottomSheetState
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import gc.E_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.holder.W
import p0.t_2
import va.v_2
import x.M_2
import x.N_2
import x.O_2
import x.P_2
import x.o_2
import x0.x_2
import y.s0_2
import z0.S
import z0.Z_2

class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val selector: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(start: x_2, rootHolder: x0.k_2, onFound: Function1<*, *>) : this(start, rootHolder, onFound, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        var origin: Z_2? = null
        when (selector) {
            0 -> {
                // p1 is ignored here, and the URL reaches c1_2.a before third is invoked.
                val url = (second as AccessibleDataCalloutModel).dataPolicyUrl
                (first as c1_2).a(url)
                (third as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                // A node counts only if the manager's b set holds it and ha.h_2.r accepts it with
                // the position derived from third; the match is stored in first's element.
                val node = p1 as x0_2
                val dndNode = node as v0.d_2
                // Stop at the first interested node that contains the event position.
                return if (((g_2.o(second as v0.d_2) as z_2).dragAndDropManager as A0_2).b.contains(dndNode)
                    && ha.h_2.r(dndNode, ha.i_2.K(third as W))
                ) {
                    (first as Ref.ObjectRef<Any?>).element = node
                    w0_2.CancelTraversal
                } else {
                    w0_2.ContinueTraversal
                }
            }
            2 -> {
                val result = p1 as v_2
                AddressElementActivity.D
                val activity = first as AddressElementActivity
                activity.e(result)
                // va.d_2 builds a block from the sheet state and the activity, and E_2.v runs it
                // on second only after activity.e has taken the result.
                val block = va.d_2(third as ModalBottomSheetState, activity, null)
                E_2.v(second as lc.e_2, null, null, block, 3)
                return Unit
            }
            3 -> {
                return I3.j_2(first as t_2, second, third as o_2)
            }
            4 -> {
                // Each missing state falls back to a default, 1.0 for alpha and scale and Z_2.b
                // for origin, and the one scale value goes to both g and h.
                val scope = p1 as S
                val alpha = first as s0_2?
                scope.a(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = second as s0_2?
                scope.g(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.h(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val transformOrigin = third as s0_2?
                scope.m(if (transformOrigin != null) (transformOrigin.value as Z_2).a else Z_2.b)
                return Unit
            }
            5 -> {
                val ordinal = (p1 as x.C_2).ordinal
                val enter = second as M_2
                val exit = third as O_2
                // Ordinal 0 prefers enter's data and falls back to exit's, ordinal 2 does the
                // reverse, and ordinal 1 uses first as given; for example, ordinal 2 with no exit
                // data but with enter data yields enter's b.
                when (ordinal) {
                    0 -> {
                        val data = (enter as N_2).b.d
                        if (data != null) {
                            origin = Z_2(data.b)
                        } else {
                            val fallback = (exit as P_2).c.d
                            if (fallback != null) {
                                origin = Z_2(fallback.b)
                            }
                        }
                    }
                    1 -> origin = first as Z_2?
                    2 -> {
                        val data = (exit as P_2).c.d
                        if (data != null) {
                            origin = Z_2(data.b)
                        } else {
                            val fallback = (enter as N_2).b.d
                            if (fallback != null) {
                                origin = Z_2(fallback.b)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // With no origin found the default Z_2.b is used, and a fresh Z_2 is always
                // returned.
                val packed = origin?.a ?: Z_2.b
                return Z_2(packed)
            }
            else -> {
                val target = p1 as x_2
                // The start target is rejected with false, reaching the root's f throws, and
                // onFound decides every other target.
                return if (target == first as x_2?) {
                    false
                } else {
                    if (target == (second as x0.k_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (third as Function1<Any?, Any?>).invoke(target) as Boolean
                }
            }
        }
    }
}
