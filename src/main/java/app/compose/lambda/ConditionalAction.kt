package app.compose.lambda

import focus.FocusHandle

import kotlin.jvm.internal.Lambda

import runtime.MutableValue

/**
 * Action that runs against a captured target, mostly only when the captured flag allows it.
 *
 * @property target The value captured by the lambda.
 * @property caseIndex Which action this is.
 * @property gate The boolean captured alongside it.
 */
class ConditionalAction(
    private val target: Any?,
    private val caseIndex: Int,
    private val gate: Boolean,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Always case 2, so the callback receives the opposite of gate.
     */
    constructor(onToggle: Function1<*, *>, gate: Boolean) : this(onToggle, 2, gate)

    /**
     * Always case 0: the action runs only when gate is true.
     */
    constructor(gate: Boolean, action: Function0<*>) : this(action, 0, gate)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                if (gate) (target as Function0<*>).invoke()
            }
            // Cases 1, 3 and above reach invoke only through the primary constructor.
            1 -> {
                if (!gate) (target as MutableValue).setValue(true)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Boolean, *>).invoke(!gate)
            }
            3 -> {
                if (!gate) (target as Function0<*>).invoke()
            }
            else -> {
                // Any index other than 0 to 3 lands here.
                if (gate) (target as FocusHandle).perform()
            }
        }
    }
}
