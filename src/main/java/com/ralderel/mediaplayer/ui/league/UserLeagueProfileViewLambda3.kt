/*
 * A single shared function object taking three arguments: an F0_2 scope, a Composer and a change
 * mask. It emits only the text "Cancel" through I3_2.b, bracketed by the r_2.N()-guarded c0 and b0
 * pair.
 */
package com.ralderel.mediaplayer.ui.league

import E.F0_2
import Hb.C_2
import androidx.compose.runtime.Composer
import b0.I3_2
import e0.q_2
import e0.r_2
import kotlin.jvm.internal.Lambda

internal class UserLeagueProfileViewLambda3 : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        invoke(o as F0_2, o1 as Composer, (o2 as Number).toInt())
        return C_2.a
    }

    fun invoke(rowScope: F0_2, composer: Composer, changed: Int) {
        // changed masked by 0x51 must equal 16, as it does for 16 itself, before C() is consulted.
        // When C() is true, P() runs and the text is not emitted.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-11.<anonymous> (UserLeagueProfileView.kt:727)")
        }
        I3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070)
        if (r_2.N()) {
            r_2.b0()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserLeagueProfileViewLambda3()
    }
}
