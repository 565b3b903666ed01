/*
 * A single shared function object taking two arguments, which emits one fixed line of text through
 * I3_2.b. The line says the active faction is used when submitting scores for league games.
 */
package com.ralderel.mediaplayer.ui.league

import Hb.C_2
import androidx.compose.runtime.Composer
import b0.I3_2
import e0.q_2
import e0.r_2
import kotlin.jvm.internal.Lambda

internal class UserLeagueProfileViewLambda4 : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(o: Any?, o1: Any?): Any {
        invoke(o as Composer, (o1 as Number).toInt())
        return C_2.a
    }

    fun invoke(composer: Composer, changed: Int) {
        // For changed = 2 the masked value is 2, so a true C() makes this call P() and return.
        // changed = 3 masks to 3 and always reaches the text.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-12.<anonymous> (UserLeagueProfileView.kt:723)")
        }
        I3_2.b("Your active faction is used when submitting scores for league games.", null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        if (r_2.N()) {
            r_2.b0()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserLeagueProfileViewLambda4()
    }
}
