/*
 * Holds the app's persisted preferences as a JSON-serializable value whose defaults also serve as
 * the fallback state.
 */
package com.ralderel.mediaplayer.persistence

import com.ralderel.mediaplayer.model.VidQualitySetting
import kotlinx.serialization.Serializable

@Serializable
data class AppSettings(
    val userSeenLeagueWelcomePage: Boolean = false,
    val selectedQuality: VidQualitySetting = VidQualitySetting.hls
)
