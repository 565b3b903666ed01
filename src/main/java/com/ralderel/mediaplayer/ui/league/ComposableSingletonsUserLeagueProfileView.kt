/*
 * Keeps the league profile screen's fixed pieces of Compose content as fields of one object, each
 * built once when the object initialises by passing content, an int key and false to a_2. The
 * first thirteen fields pass the INSTANCE of a separate singleton class, and the last four pass an
 * inline lambda. Every inline lambda runs in the same order. It does a changed-bits check that can
 * end early after P(), then calls c0 with a string naming the lambda and its source line, makes
 * its UI call, and ends with b0, with c0 and b0 both guarded by r_2.N(). The inline lambdas show a
 * dismiss label, a bonus-points title, an alert body from AnnotatedInfoAlertString and an info
 * icon coloured from the colour scheme.
 */
package com.ralderel.mediaplayer.ui.league

import E.F0_2
import Vb.e_2
import androidx.compose.runtime.Composer
import b0.I3_2
import b0.a1_2
import b0.l0_2
import b0.n0
import com.ralderel.mediaplayer.theme.ColorKt
import e0.d_2
import e0.q_2
import e0.r_2
import m0.a_2

/**
 * Each key passed to a_2 in this object differs from every other. The class suffix does not follow
 * the field number, so lambda_2 takes class $10 and lambda_10 takes class $2.
 */
object `ComposableSingletons$UserLeagueProfileViewKt` {
    internal val lambda_1: Function3<*, *, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$1`.INSTANCE, -1170034103, false)

    internal val lambda_2: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$10`.INSTANCE, 386485346, false)

    internal val lambda_3: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$11`.INSTANCE, -527695103, false)

    internal val lambda_4: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$12`.INSTANCE, 1314598594, false)

    internal val lambda_5: Function3<*, *, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$13`.INSTANCE, -2011987229, false)

    /**
     * Unlike its neighbours, this field is typed e_2 rather than Function2 or Function3, so
     * callers see it through that type.
     */
    internal val lambda_6: e_2 =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$14`.INSTANCE, -681927063, false)

    internal val lambda_7: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$15`.INSTANCE, 1072930956, false)

    internal val lambda_8: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$16`.INSTANCE, -2102828140, false)

    internal val lambda_9: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$17`.INSTANCE, -2089142581, false)

    internal val lambda_10: Function3<*, *, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$2`.INSTANCE, -1214994760, false)

    internal val lambda_11: Function3<*, *, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$3`.INSTANCE, -401481424, false)

    internal val lambda_12: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$4`.INSTANCE, -1099745021, false)

    internal val lambda_13: Function2<*, *, *> =
        a_2(`ComposableSingletons$UserLeagueProfileViewKt$5`.INSTANCE, 1164437293, false)

    // "dismiss" label of the text button
    internal val lambda_14: Function3<*, *, *, *> =
        a_2(
            content@{ _: F0_2, composer: Composer, changed: Int ->
                // nothing changed and the composer is skipping: keep the previous content
                if ((changed and 0x51) == 16) {
                    // 0x51 keeps bits 0, 4 and 6 of changed, so the test passes only when bit 4 is
                    // set and bits 0 and 6 are clear: changed 16 gives 16 and reaches C(), while
                    // 17 gives 17 and goes on to draw. The cast throws if the composer is not a
                    // q_2.
                    val composerImpl = composer as q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return@content
                    }
                }
                // c0 here and b0 after the UI call sit under separate r_2.N() checks, and the
                // string names this lambda and its source line.
                if (r_2.N()) {
                    r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-14.<anonymous> (UserLeagueProfileView.kt:962)")
                }
                // Only the string differs between this call and the one in lambda_15; every other
                // argument is the same literal or the composer.
                I3_2.b("dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070)
                if (r_2.N()) {
                    r_2.b0()
                }
            },
            -784544035,
            false
        )

    // "Bonus Points" title
    internal val lambda_15: Function2<*, *, *> =
        a_2(
            content@{ composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2) {
                    // This lambda has no leading parameter and tests with 0xb, which keeps bits 0,
                    // 1 and 3: changed 2 reaches C(), while changed 3 or 10 gives 3 or 10 and
                    // draws the title.
                    val composerImpl = composer as q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return@content
                    }
                }
                if (r_2.N()) {
                    r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-15.<anonymous> (UserLeagueProfileView.kt:953)")
                }
                I3_2.b("Bonus Points", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 131070)
                if (r_2.N()) {
                    r_2.b0()
                }
            },
            199185508,
            false
        )

    // body of the info alert
    internal val lambda_16: Function2<*, *, *> =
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
                    r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-16.<anonymous> (UserLeagueProfileView.kt:956)")
                }
                // The alert body is delegated to AnnotatedInfoAlertString with the same composer
                // and a changed value of 0.
                UserLeagueProfileViewKt.AnnotatedInfoAlertString(composer, 0)
                if (r_2.N()) {
                    r_2.b0()
                }
            },
            234009445,
            false
        )

    // "Info" icon tinted with the low opacity on-surface colour
    internal val lambda_17: Function2<*, *, *> =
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
                    r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-17.<anonymous> (UserLeagueProfileView.kt:1018)")
                }
                // The value from d_2.q() becomes the first argument of a1_2.a below, paired with
                // the "Info" description.
                val infoIcon = d_2.q()
                if (r_2.N()) {
                    r_2.c0("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                // The scheme is read from the composer with n0.a as the key. The result must be an
                // l0_2 or the cast throws, and it is the input getOnSurface_low_opacity needs.
                val colorSchemeLocal = n0.a
                val colorScheme = (composer as q_2).k(colorSchemeLocal) as l0_2
                // This inner c0/b0 pair around the scheme read nests inside the outer pair, so the
                // b0 after the icon call closes last.
                if (r_2.N()) {
                    r_2.b0()
                }
                a1_2.a(infoIcon, "Info", null, ColorKt.getOnSurface_low_opacity(colorScheme, composer, 0), composer, 48, 4)
                if (r_2.N()) {
                    r_2.b0()
                }
            },
            -1484156149,
            false
        )
}
