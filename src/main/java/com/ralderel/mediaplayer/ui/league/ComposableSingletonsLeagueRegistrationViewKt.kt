/*
 * Holds the league registration screen's composable pieces as singletons. The holder object wraps
 * five function objects with a_2 once. The objects below draw a "Back" icon, a cached "Cancel"
 * vector icon, and a preview that passes a fixed sample Faction to SelectedFactionView. Every
 * invoke runs in the same order: an early-skip check on changed and the composer, a c0 call
 * guarded by r_2.N(), the drawing work, then a b0 call behind the same guard.
 */
package com.ralderel.mediaplayer.ui.league

import B1.s_2
import Ec.v_2
import E.y0_2
import F0.H_2
import F0.e_2
import F0.f_2
import U.g_2
import androidx.compose.runtime.Composer
import b0.a1_2
import b0.h3_2
import com.ralderel.mediaplayer.model.league.Faction
import e0.d_2
import e0.q_2
import e0.r_2
import m0.a_2
import m0.b_2
import z0.W
import z0.t_2

// Cached composable lambdas used by LeagueRegistrationView
object `ComposableSingletons$LeagueRegistrationViewKt` {
    /**
     * Each field is created once, when the holder object initialises, so every reader shares the
     * same wrapped instance. The int passed beside each object differs per field, and the last
     * argument is false for all five.
     */
    internal val lambda_1: Function3<*, *, *, *> =
        a_2(`ComposableSingletons$LeagueRegistrationViewKt$1`, 2063505947, false)

    internal val lambda_2: Function2<*, *, *> =
        a_2(`ComposableSingletons$LeagueRegistrationViewKt$2`, 1755641391, false)

    internal val lambda_3: Function2<*, *, *> =
        a_2(`ComposableSingletons$LeagueRegistrationViewKt$3`, -936459348, false)

    internal val lambda_4: Function2<*, *, *> =
        a_2(`ComposableSingletons$LeagueRegistrationViewKt$4`, -1972494371, false)

    internal val lambda_5: Function2<*, *, *> =
        a_2(`ComposableSingletons$LeagueRegistrationViewKt$5`, 1908950205, false)
}

// "Back" icon
internal object `ComposableSingletons$LeagueRegistrationViewKt$3` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 0xb gives 2 and C() on the composer returns true, P() is called
        // and invoke returns, so nothing below runs. The cast requires the composer to be a q_2.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueRegistrationViewKt.lambda-3.<anonymous> (LeagueRegistrationView.kt:246)")
        }
        a1_2.a(d_2.o(), "Back", null, 0L, composer, 48, 12)
        if (r_2.N()) {
            r_2.b0()
        }
    }
}

// "Cancel" icon, built once and cached
internal object `ComposableSingletons$LeagueRegistrationViewKt$4` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueRegistrationViewKt.lambda-4.<anonymous> (LeagueRegistrationView.kt:319)")
        }
        // g_2.B is read first, so the path below is built only by a call that finds it null. Every
        // later call, from here or from any other code that reads g_2.B, reuses that same f_2.
        var cancelIcon: f_2? = g_2.B
        if (cancelIcon == null) {
            val builder = e_2("Rounded.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = H_2.a
            val fill = W(t_2.b)
            // s_2.f starts the path at (12, 2), and each following call appends to it in sequence.
            // path.y is read only after the last call, when it is handed to e_2.a.
            val path: v_2 = s_2.f(12.0f, 2.0f)
            path.g(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
            path.p(4.47f, 10.0f, 10.0f, 10.0f)
            path.p(10.0f, -4.47f, 10.0f, -10.0f)
            path.o(17.53f, 2.0f, 12.0f, 2.0f)
            path.f()
            path.n(16.3f, 16.3f)
            path.h(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
            path.l(12.0f, 13.41f)
            path.l(9.11f, 16.3f)
            path.h(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
            path.h(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
            path.l(10.59f, 12.0f)
            path.l(7.7f, 9.11f)
            path.h(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
            path.h(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.l(12.0f, 10.59f)
            path.m(2.89f, -2.89f)
            path.h(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.h(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            path.l(13.41f, 12.0f)
            path.m(2.89f, 2.89f)
            path.h(0.38f, 0.38f, 0.38f, 1.02f, 0.0f, 1.41f)
            path.f()
            // e_2.a adds path.y to the builder with the solid fill made from t_2.b. builder.b()
            // must come after this call so that the cached icon includes the path.
            e_2.a(builder, path.y, fill, 1.0f, 1.0f)
            cancelIcon = builder.b()
            g_2.B = cancelIcon
        }
        // Runs on every call, whether the icon was just built or taken from the cache, with
        // "Cancel" as its text.
        a1_2.a(cancelIcon, "Cancel", null, 0L, composer, 48, 12)
        if (r_2.N()) {
            r_2.b0()
        }
    }
}

// Preview content showing a sample selected faction
internal object `ComposableSingletons$LeagueRegistrationViewKt$5` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueRegistrationViewKt.lambda-5.<anonymous> (LeagueRegistrationView.kt:430)")
        }
        // A new Faction is built on each call from 26, "Tyranids" and the category (1, "Xenos").
        // It is captured by the $5$1 instance below, so the preview always shows the same fixed
        // data.
        val faction = Faction(26, "Tyranids", Faction.Category(1, "Xenos"), null)
        // Only the eighth argument carries content: b_2.b wraps a new $5$1 that holds the faction.
        // The leading arguments are nulls and zeros.
        h3_2.a(
            null,
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            b_2.b(-450378472, composer, `ComposableSingletons$LeagueRegistrationViewKt$5$1`(faction)),
            composer,
            12582912,
            127
        )
        if (r_2.N()) {
            r_2.b0()
        }
    }
}

/**
 * Carries the sample faction from the $5 preview into the inner content. It is a class rather than
 * an object because each instance holds its own faction.
 */
internal class `ComposableSingletons$LeagueRegistrationViewKt$5$1`(
    private val faction: Faction
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueRegistrationViewKt.lambda-5.<anonymous>.<anonymous> (LeagueRegistrationView.kt:437)")
        }
        // The same 8f is passed for all four arguments of y0_2, and SelectedFactionView receives
        // the result as its second argument.
        val padding = 8.0f
        // Both callbacks are the empty objects below, so any action SelectedFactionView triggers
        // through them does nothing in this preview.
        SelectedFactionView(
            null,
            y0_2(padding, padding, padding, padding),
            faction,
            `ComposableSingletons$LeagueRegistrationViewKt$5$1$1`,
            `ComposableSingletons$LeagueRegistrationViewKt$5$1$2`,
            composer,
            28208,
            1
        )
        if (r_2.N()) {
            r_2.b0()
        }
    }
}

/**
 * Empty callback: invoke returns at once and keeps no state, and one shared instance serves every
 * preview call.
 */
internal object `ComposableSingletons$LeagueRegistrationViewKt$5$1$1` : Function0<Unit> {
    override fun invoke() {}
}

/**
 * Same empty behaviour for the second callback slot of SelectedFactionView.
 */
internal object `ComposableSingletons$LeagueRegistrationViewKt$5$1$2` : Function0<Unit> {
    override fun invoke() {}
}
