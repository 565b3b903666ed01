/*
 * Opens the encrypted preferences file. The master key is created in the keystore on first use and
 * found again on later builds, so every build() reads the same data.
 */
package com.ralderel.mediaplayer.encryption

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Differs from SharedPreferenceBuilderKt's name, keeping encrypted and plain preferences in
 * separate files.
 */
private const val SHARED_PREFS_FILENAME = "com.ralderel.mediaplayer_encryptedPrefs"

/**
 * Preferences whose keys and values are encrypted with a master key that MasterKey makes and
 * keeps in the device keystore ("AndroidKeyStore").
 */
class EncryptedSharedPreferencesBuilder(private val context: Context) {
    fun build(): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            context,
            SHARED_PREFS_FILENAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
