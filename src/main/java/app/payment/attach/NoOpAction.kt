/*
 * A zero-argument callback that does nothing; callers can share its one instance.
 */
package app.payment.attach

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = NoOpAction(0)
    }
}
