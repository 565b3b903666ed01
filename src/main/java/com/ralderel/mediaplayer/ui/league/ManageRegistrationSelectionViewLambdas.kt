/*
 * Provides two content lambdas for the registration selection view. One shows the text "Manage
 * List/Pin". The other shows an image from d_2.o() with the description "Back".
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.Composer
import b0.I3_2
import b0.a1_2
import e0.d_2
import e0.q_2
import e0.r_2
import m0.a_2

internal val manageRegistrationSelectionViewLambda1 = a_2(content@{ composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$ManageRegistrationSelectionViewKt.lambda-1.<anonymous> (ManageRegistrationSelectionView.kt:52)")
    }
    // Unlike the other text calls in these files, this one fills two integer argument slots with 2
    // and 1 and uses 120830 as its final argument.
    I3_2.b("Manage List/Pin", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
        composer, 6, 3120, 120830)
    if (r_2.N()) {
        r_2.b0()
    }
}, -1270487372, false)

internal val manageRegistrationSelectionViewLambda2 = a_2(content@{ composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$ManageRegistrationSelectionViewKt.lambda-2.<anonymous> (ManageRegistrationSelectionView.kt:60)")
    }
    // The image comes from d_2.o() on each call rather than from a cached field like the Done
    // icon.
    a1_2.a(d_2.o(), "Back", null, 0L, composer, 48, 12)
    if (r_2.N()) {
        r_2.b0()
    }
}, 56616723, false)
