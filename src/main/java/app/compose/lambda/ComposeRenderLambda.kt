/*
 * Stores the arguments of one of eleven composable calls and replays that call whenever it is
 * invoked with a composer, using branch to choose the target. Five untyped fields carry the call's
 * arguments, and changedFlags carries an int that is turned into changed bits through d0. Each
 * body casts the fields back to the target's parameter types, in its own order, before forwarding
 * them. The four secondary constructors fix the branch and place their parameters in the field
 * slots that the matching body reads back.
 */
package app.compose.lambda

import A.c_2
import A.i_2
import A.x_2
import A9.B_2
import R.j1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.navigation.G_2
import b0.X
import b0.a0_2
import b0.l1_2
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import e0.e0_2
import jc.U_2
import jc.q0_2
import jc.s0_2
import kotlin.jvm.internal.Lambda
import y.Q_2
import z.J0_2

/**
 * Restart lambdas of several composables sharing one class; [branch] selects the call that runs.
 */
class ComposeRenderLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val branch: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The parameters are stored out of order: modifier goes to thirdArg, secondState to fourthArg
     * and handler to fifthArg. This is the layout that branch 4 reads.
     */
    constructor(
        config: B_2,
        firstState: q0_2,
        secondState: s0_2,
        handler: U_2,
        modifier: Modifier,
        changed: Int
    ) : this(config, firstState, modifier, secondState, handler, changed, 4)

    /**
     * Shape lands in firstArg and modifier in thirdArg, the slots that branch 5 casts back before
     * calling l1_2.h.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        colors: X,
        elevation: a0_2,
        content: m0.a_2,
        changed: Int
    ) : this(shape, colors, modifier, elevation, content, changed, 5)

    /**
     * The function is stored under the kotlin.jvm.internal.j_2 type, and branch 7 casts it back to
     * Function3. The modifier is kept in thirdArg between the first and second callbacks.
     */
    constructor(
        function: Function3<*, *, *, *>,
        modifier: Modifier,
        firstCallback: Vb.c_2,
        secondCallback: Vb.c_2,
        thirdCallback: Vb.c_2,
        changed: Int
    ) : this(function as kotlin.jvm.internal.j_2, firstCallback, modifier, secondCallback, thirdCallback, changed, 7)

    /**
     * This matches branch 3, which reads the scroll state from fourthArg and the modifier from
     * thirdArg.
     */
    constructor(
        state: Q_2,
        valueState: e0_2,
        scrollState: J0_2,
        modifier: Modifier,
        content: m0.a_2,
        changed: Int
    ) : this(state, valueState, modifier, scrollState, content, changed, 3)

    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        when (branch) {
            0 -> {
                // Every body except branch 6 sets the lowest bit before calling d0. With
                // changedFlags 6, d0 receives 7.
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val builderBlock = fifthArg as zc.w_2
                val onDismiss = secondArg as Vb.a_2
                val modifier = thirdArg as Modifier
                x_2.c(firstArg as i_2, onDismiss, modifier, fourthArg as c_2, builderBlock, composer, changedBits)
            }
            1 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val secondHandler = fourthArg as A9.h_2
                val action = fifthArg as A9.f_2
                val firstHandler = thirdArg as A9.h_2
                // The call order differs from the field order: thirdArg is passed as the first
                // handler and fourthArg as the second.
                com.stripe.android.financialconnections.features.partnerauth.b_2.f(
                    firstArg as O4.b_2,
                    secondArg as D9.l,
                    firstHandler,
                    secondHandler,
                    action,
                    composer,
                    changedBits
                )
            }
            2 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val handler = fifthArg as O9.u_2
                val text = secondArg as String
                val modifier = thirdArg as Modifier
                E5.a_2.e(firstArg as G_2, text, modifier, fourthArg as String, handler, composer, changedBits)
            }
            3 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val content = fifthArg as m0.a_2
                j1_2.a(firstArg as Q_2, secondArg as e0_2, fourthArg as J0_2, thirdArg as Modifier, content, composer, changedBits)
            }
            4 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val firstState = secondArg as q0_2
                val secondState = fourthArg as s0_2
                U.a_2.d(firstArg as B_2, firstState, secondState, fifthArg as U_2, thirdArg as Modifier, composer, changedBits)
            }
            5 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val content = fifthArg as m0.a_2
                val shape = firstArg as Shape
                val colors = secondArg as X
                l1_2.h(thirdArg as Modifier, shape, colors, fourthArg as a0_2, content, composer, changedBits)
            }
            6 -> {
                // Here d0 receives changedFlags unchanged, and the lowest bit is set on its result
                // instead. With changedFlags 6, d0 gets 6 and its output is OR-ed with 1.
                val changedBits = e0.r_2.d0(changedFlags) or 1
                (firstArg as m0.a_2).g(secondArg, thirdArg, fourthArg, fifthArg, composer, changedBits)
            }
            7 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                p1.j_2.a(
                    (firstArg as kotlin.jvm.internal.j_2) as Function3<*, *, *, *>,
                    thirdArg as Modifier,
                    secondArg as Vb.c_2,
                    fourthArg as Vb.c_2,
                    fifthArg as Vb.c_2,
                    composer,
                    changedBits
                )
            }
            8 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val result = fourthArg as s7.c_2
                val handler = fifthArg as t9.i_2
                val action = thirdArg as A9.f_2
                // The action is read from thirdArg and the result from fourthArg, then passed in
                // the target's order: action before result.
                com.stripe.android.financialconnections.features.consent.f_2.g(
                    firstArg as t9.j_2,
                    secondArg as O4.b_2,
                    action,
                    result,
                    handler,
                    composer,
                    changedBits
                )
            }
            9 -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val onClick = fifthArg as u9.g_2
                val secondPayload = secondArg as O4.b_2
                val scrollState = thirdArg as J0_2
                w9.f_2.d(firstArg as O4.b_2, secondPayload, scrollState, fourthArg as w9.g_2, onClick, composer, changedBits)
            }
            else -> {
                val changedBits = e0.r_2.d0(changedFlags or 1)
                val firstClick = fourthArg as u9.g_2
                val secondClick = fifthArg as u9.g_2
                val viewEffect = secondArg as com.stripe.android.financialconnections.features.networkinglinkloginwarmup.a_2
                val action = thirdArg as A9.i_2
                // Both click handlers and the view effect are read from separate fields and
                // forwarded after the state, in that order.
                ha.e_2.P(
                    firstArg as NetworkingLinkLoginWarmupState,
                    viewEffect,
                    action,
                    firstClick,
                    secondClick,
                    composer,
                    changedBits
                )
            }
        }
        // Every branch calls its target only for its side effects, so the lambda's value is always
        // Unit.
        return Unit
    }
}
