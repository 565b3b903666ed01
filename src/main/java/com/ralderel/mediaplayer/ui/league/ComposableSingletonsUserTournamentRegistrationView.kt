/*
 * Keeps two fixed pieces of Compose content for the tournament registration screen as fields of
 * one object: an "Event Profile" title and a "Back" icon. Each field hands an inline lambda, an
 * int key and false to a_2. Each lambda checks its changed bits and may end early after P();
 * otherwise it brackets one UI call between c0 and b0, both guarded by r_2.N().
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.Composer
import b0.I3_2
import b0.a1_2
import e0.d_2
import e0.q_2
import e0.r_2
import m0.a_2

object `ComposableSingletons$UserTournamentRegistrationViewKt` {
    // "Event Profile" title
    internal val lambda_1: Function2<*, *, *> =
        a_2(
            content@{ composer: Composer, changed: Int ->
                // nothing changed and the composer is skipping: keep the previous content
                if ((changed and 0xb) == 2) {
                    // 0xb keeps bits 0, 1 and 3, and only a result of 2, as for changed 2 or 6,
                    // lets C() decide whether to return early.
                    val composerImpl = composer as q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return@content
                    }
                }
                if (r_2.N()) {
                    r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserTournamentRegistrationViewKt.lambda-1.<anonymous> (UserTournamentRegistrationView.kt:124)")
                }
                // Unlike the titles in the league profile object, this call passes 2, false and 1
                // in the later slots and different trailing ints, so it is configured differently
                // from them.
                I3_2.b("Event Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 6, 3120, 120830)
                if (r_2.N()) {
                    r_2.b0()
                }
            },
            -1753798360,
            false
        )

    // "Back" navigation icon
    internal val lambda_2: Function2<*, *, *> =
        a_2(
            content@{ composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return@content
                    }
                }
                if (r_2.N()) {
                    r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserTournamentRegistrationViewKt.lambda-2.<anonymous> (UserTournamentRegistrationView.kt:132)")
                }
                // The value from d_2.o() is the icon and "Back" is its description. The trailing
                // ints 48 and 12 differ from the 48 and 4 used for the league info icon.
                a1_2.a(d_2.o(), "Back", null, 0L, composer, 48, 12)
                if (r_2.N()) {
                    r_2.b0()
                }
            },
            1283532359,
            false
        )
}
