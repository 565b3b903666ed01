/*
 * Suspending action that ignores its C_2 argument and gives the settings store's a method an
 * AccountViewQualityTransform built from newQuality.
 */
package com.ralderel.mediaplayer.ui.account

import W1.i_2
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.persistence.AppSettings
import gc.C_2

internal class AccountViewQualityUpdate(
    private val appSettingsDataStore: i_2<AppSettings>,
    private val newQuality: VidQualitySetting,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        // Stores the new quality in the settings data store.
        appSettingsDataStore.a(AccountViewQualityTransform(newQuality))
    }
}
