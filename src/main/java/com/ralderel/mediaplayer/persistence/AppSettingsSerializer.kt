/*
 * Converts AppSettings to and from JSON text bytes for DataStore storage. Writing encodes the
 * whole object in one go. Reading first buffers the entire stream and then decodes it. On any
 * exception, including empty or malformed content, it logs the stack trace and returns a default
 * AppSettings instead of failing.
 */
package com.ralderel.mediaplayer.persistence

import androidx.datastore.core.Serializer
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object AppSettingsSerializer : Serializer<AppSettings> {
    override val defaultValue: AppSettings
        get() = AppSettings()

    override suspend fun writeTo(t: AppSettings, output: OutputStream) {
        val bytes = Json.encodeToString(AppSettings.serializer(), t).toByteArray()

        output.write(bytes)
    }

    override suspend fun readFrom(input: InputStream): AppSettings {
        return try {
            // The buffer starts at DEFAULT_BUFFER_SIZE, or larger if available() reports more
            // bytes, which cuts down on growth while copying.
            val bytes = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, input.available())).let {
                input.copyTo(it)

                it.toByteArray()
            }

            Json.decodeFromString(AppSettings.serializer(), String(bytes))
        } catch (e: Exception) {
            e.printStackTrace()

            defaultValue
        }
    }
}
