/*
 * Saves and loads the video quality choice in private shared preferences, using string resources
 * for the file name and key. The value is stored as rawValue. When it is missing or cannot be
 * mapped back, reading falls back to hls.
 */
package com.ralderel.mediaplayer.repository

import android.content.Context
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.model.VidQualitySetting
import javax.inject.Inject

class VideoQualitySettingsRepository @Inject constructor(
    private val applicationContext: Context
): Repository {
    fun updateQualitySetting(quality: VidQualitySetting) {
        with(applicationContext.getSharedPreferences(applicationContext.getString(R.string.shared_prefs_key), Context.MODE_PRIVATE).edit()) {
            putString(applicationContext.getString(R.string.video_quality_setting), quality.rawValue)
            // apply commits to memory at once and writes to disk in the background.
            apply()
        }
    }

    fun getQualitySetting(): VidQualitySetting {
        val stringQuality = applicationContext
            .getSharedPreferences(applicationContext.getString(R.string.shared_prefs_key), Context.MODE_PRIVATE)
            .getString(applicationContext.getString(R.string.video_quality_setting), null) ?: VidQualitySetting.hls.rawValue

        return VidQualitySetting(stringQuality) ?: VidQualitySetting.hls
    }
}
