/*
 * A no-argument function that returns true on every call; INSTANCE is one shared copy with arity
 * 0.
 */
package app.coroutines

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = true

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(0)
    }
}
