/*
 * Supplies the content lambda for the registration manage view: given a composer, it calls S.h
 * with a callback that invokes navigation's b, a prebuilt singleton composable lambda, and fixed
 * integer arguments.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.Composer

import com.google.android.gms.internal.measurement.S

import kotlin.jvm.functions.Function2

import N8.c_2

internal class TournamentRegistrationManageViewContent(private val navigation: c_2) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        S.h(
            { navigation.b() }, null, false, null, null,
            `ComposableSingletons$TournamentRegistrationManageViewKt`.INSTANCE.`getLambda_7$app_release`(),
            composer, 196608, 30
        )
    }
}
