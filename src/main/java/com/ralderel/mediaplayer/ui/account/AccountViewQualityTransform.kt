/*
 * Suspending transform that returns settings.copy with only selectedQuality replaced by the
 * captured newQuality; every other field is carried over.
 */
package com.ralderel.mediaplayer.ui.account

import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.persistence.AppSettings

internal class AccountViewQualityTransform(
    private val newQuality: VidQualitySetting,
) : suspend (AppSettings) -> AppSettings {
    override suspend fun invoke(settings: AppSettings): AppSettings =
        settings.copy(selectedQuality = newQuality)
}
