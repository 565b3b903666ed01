/*
 * A zero-argument function whose invoke does nothing; INSTANCE is one shared arity-0 instance.
 */
package app.dordevik.functionrefs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EmptyResultLambda(arity: Int) : Function0<Unit>, Lambda<Unit>(arity) {
    override fun invoke() {}
    companion object {
        @JvmField
        val INSTANCE = EmptyResultLambda(0)
    }
}
