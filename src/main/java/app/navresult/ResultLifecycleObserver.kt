/*
 * Handles lifecycle events in one of four ways, chosen by kind. Kind 0 marks a BackResultNavigator
 * result as canceled on resume when no flag exists yet. Kind 1 reports a stored value or
 * cancellation to a ResultNavigator callback. Kind 2 unregisters itself on start and notifies its
 * source. Any other kind forwards events to the handler lists of a wrapped observer. Owner and
 * source are cast according to kind, so a mismatched pair fails with ClassCastException when an
 * event arrives.
 */
package app.navresult

import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import androidx.lifecycle.D_2
import androidx.lifecycle.d_2
import androidx.lifecycle.f_2
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2

import e0.e0_2

/**
 * Lifecycle observer whose reaction to events depends on the value of the [kind] field.
 */
class ResultLifecycleObserver(
    private val owner: Any?,
    private val kind: Int,
    private val source: Any?,
) : B_2 {
    /**
     * Kind 3 sends events to the forwarding branch. The source is the d_2 cached in f_2.c.a for
     * the wrapped class, or f_2.c.a(class, null) when the cache has no entry.
     */
    constructor(wrapped: C_2) : this(
        wrapped,
        3,
        (f_2.c.a[wrapped.javaClass] as d_2?) ?: f_2.c.a(wrapped.javaClass, null)
    )

    override fun a(eventOwner: D_2, event: r_2) {
        when (kind) {
            2 -> {
                // Unregisters itself once started and notifies the source
                if (event == r_2.ON_START) {
                    (owner as t_2).c(this)
                    (source as T3.f_2).d()
                }
            }
            1 -> {
                // Observer for ResultNavigator
                (owner as ResultNavigator).also { r ->
                    when (event) {
                        r_2.ON_START, r_2.ON_RESUME -> {
                            @Suppress("UNCHECKED_CAST")
                            val onResult = (source as e0_2<*>).value as (ResultState) -> Unit
                            val savedState = r.navController.c()
                            val canceled = savedState.b(r.canceledKey)

                            // The callback fires only when b reports one of the two keys.
                            if (!canceled && !r.navController.c().b(r.resultKey)) {
                                return@also
                            }

                            // When e(canceledKey) is true, CanceledResult is delivered. Otherwise
                            // a resultKey reported by b delivers a ValueHolder wrapping
                            // e(resultKey).
                            if (r.navController.c().e<Boolean>(r.canceledKey) == true) {
                                onResult(CanceledResult)
                            } else if (r.navController.c().b(r.resultKey)) {
                                val v = r.navController.c().e<Any?>(r.resultKey)
                                onResult(ValueHolder(v))
                            }
                        }

                        r_2.ON_DESTROY -> {
                            // Passes itself to navController.F.c, the same call kind 0 and
                            // BackResultNavigator use to detach.
                            r.navController.F.c(this)
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
            0 -> {
                // Observer for BackResultNavigator.handleCanceled
                if (event == r_2.ON_RESUME) {
                    (owner as BackResultNavigator).also {
                        // Returns from a() quietly when m() or its c() is null.
                        val savedState = it.navController.m()?.c() ?: return
                        // A flag already present, such as the false written by setResult, is kept.
                        // Otherwise true is stored and the observer detaches, so it stores at most
                        // once.
                        if (!savedState.b(it.canceledKey)) {
                            savedState.f(it.canceledKey, true)
                            (source as androidx.navigation.l).F.c(this)
                        }
                    }
                }
            }
            else -> {
                // Invokes the wrapped observer's handlers for this event and for ON_ANY
                val eventMap = (source as d_2).a
                // Handlers for the specific event run before the ON_ANY handlers, and each list
                // gets owner as the wrapped C_2.
                d_2.a(
                    eventMap[event] as List<*>?,
                    eventOwner, event,
                    owner as C_2
                )
                d_2.a(
                    eventMap[r_2.ON_ANY] as List<*>?,
                    eventOwner, event,
                    owner as C_2
                )
            }
        }
    }
}
