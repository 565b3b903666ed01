/*
 * Scrolls to an item index through a chain of suspend animations and finishes with a final settle.
 * Each pass animates by a bounded step toward the item. The loop flag, animation state and attempt
 * counter sit in holder objects that a j_2 block shares, so the block can read or change them
 * between frames. Throwing i_2 carries a final offset and animation state to the catch branch.
 * That branch runs one last animation and then calls scrollState.b.
 */
package app.compose

import B.l0_2
import B.p1_2
import H.i_2
import H.j_2
import H.l
import H.m
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max

class ScrollAnimationLambda(
    val index: Int,
    val density: m1.b_2,
    val scrollState: m,
    val viewportSize: Int
) : suspend (l0_2) -> Unit {

    override suspend fun invoke(scope: l0_2) {
        // A negative index fails with IllegalArgumentException before any distance is read or any
        // animation starts.
        require(index >= 0) { "Index should be non-negative ($index)" }
        try {
            val targetDistance = density.x(l.a)
            val boundDistance = density.x(l.b)
            val minimumDistance = density.x(l.c)
            // These holders are passed into each block, so any change the block makes to loop,
            // animationState or attempts is seen by the while condition and by later passes.
            val loop = kotlin.jvm.internal.v_2()
            loop.y = true
            val animationState = kotlin.jvm.internal.z_2()
            animationState.y = y.e_2.b(0.0f, 0.0f, 30)
            // When l.a reports a match at once, the loop is skipped, and the catch branch animates
            // toward scrollState.q(index) from the fresh state.
            if (l.a(scrollState, index)) {
                throw i_2(Xb.a_2.F(scrollState.q(index)), animationState.y as y.n_2)
            }
            val forward = index > scrollState.v()
            val attempts = kotlin.jvm.internal.x_2(0)
            attempts.y = 1
            // Passes continue until the shared flag is cleared or scrollState.a() is no longer
            // positive.
            while (loop.y && scrollState.a() > 0) {
                val expectedDistance = scrollState.q(index) + viewportSize
                // The step is capped at targetDistance and has a floor of minimumDistance. For
                // example, with targetDistance 2500, minimumDistance 50 and expectedDistance -300,
                // the step is 300, and it is negated when moving backward.
                val target = if (abs(expectedDistance) < targetDistance) {
                    val distance = max(abs(expectedDistance), minimumDistance)
                    if (forward) distance else -distance
                } else {
                    if (forward) targetDistance else -targetDistance
                }
                val state = y.e_2.n(animationState.y as y.n_2, 0.0f, 0.0f, 30)
                animationState.y = state
                val lastValue = kotlin.jvm.internal.w_2()
                val sequential = ((animationState.y as y.n_2).c() as Number).toFloat() != 0.0f
                val block = j_2(
                    scrollState, index, target, lastValue, scope, loop, forward,
                    boundDistance, attempts, viewportSize, animationState
                )
                // The animation is called in its compiled form, so the continuation is handed over explicitly.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    y.e_2.j(state, target, null, sequential, block, continuation, 2)
                }
                attempts.y++
            }
            // A normal end returns here, so the scrollState.b call below runs only after the catch
            // branch's final animation.
            return
        } catch (found: i_2) {
            // Last animation, towards the offset carried by the exception.
            val state = y.e_2.n(found.z, 0.0f, 0.0f, 30)
            // The final target adds viewportSize to the exception's offset, matching how
            // expectedDistance is formed in the loop.
            val target = (found.y + viewportSize).toFloat()
            val lastValue = kotlin.jvm.internal.w_2()
            val sequential = (state.c() as Number).toFloat() != 0.0f
            val block = p1_2(target, lastValue, scope, 1)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                y.e_2.j(state, target, null, sequential, block, continuation, 2)
            }
        }
        scrollState.b(index, viewportSize)
    }
}
