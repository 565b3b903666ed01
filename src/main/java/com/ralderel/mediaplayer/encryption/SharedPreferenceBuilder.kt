/*
 * Opens the app's plain preferences file in private mode, readable only by this app; each build()
 * returns the preferences of that same file.
 */
package com.ralderel.mediaplayer.encryption

import android.content.Context
import android.content.SharedPreferences

/**
 * Differs from the encrypted store's name, so the two preference files stay separate.
 */
private const val SHARED_PREFS_FILENAME = "com.ralderel.mediaplayer.sharedPrefs"

/**
 * The app's plain preferences, for values that need no encryption.
 */
class SharedPreferenceBuilder(private val context: Context) {
    fun build(): SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
}
