/*
 * A single shared function object taking four arguments, which draws nothing unless its Ranking
 * argument is non-null. When it is non-null, it passes that ranking and the Composer to
 * LeagueScoreView. The untyped invoke casts its arguments, turns the fourth from Number into Int,
 * forwards them to the typed invoke and returns C_2.a.
 */
package com.ralderel.mediaplayer.ui.league

import Hb.C_2
import Vb.e_2
import androidx.compose.runtime.Composer
import com.ralderel.mediaplayer.model.league.Ranking
import e0.r_2
import kotlin.jvm.internal.Lambda
import x.i_2

internal class UserLeagueProfileViewLambda14 : Lambda<Any>(4), e_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        invoke(o as i_2, o1 as Ranking?, o2 as Composer, (o3 as Number).toInt())
        return C_2.a
    }

    fun invoke(animatedContentScope: i_2, ranking: Ranking?, composer: Composer, changed: Int) {
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-6.<anonymous> (UserLeagueProfileView.kt:449)")
        }
        if (ranking != null) {
            LeagueScoreView(ranking, composer, 0)
        }
        if (r_2.N()) {
            r_2.b0()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserLeagueProfileViewLambda14()
    }
}
