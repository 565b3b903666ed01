/*
 * Turns a VidQualitySetting into a JSON string and back with Gson. A TypeToken supplies the target
 * type, and each call builds a new Gson instance.
 */
package com.ralderel.mediaplayer.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralderel.mediaplayer.model.VidQualitySetting

class VideoQualitySettingsConverter {
    fun toQualitySetting(value: String?): VidQualitySetting {
        val type = object : TypeToken<VidQualitySetting>() {}.type
        return Gson().fromJson(value, type)
    }
    fun toString(qualitySetting: VidQualitySetting?): String {
        val type = object : TypeToken<VidQualitySetting>() {}.type
        return Gson().toJson(qualitySetting, type)
    }
}
