/*
 * Holds a single private constant naming a shared preferences file.
 */
package com.ralderel.mediaplayer.encryption;

public final class SharedPreferenceBuilderKt {
    private static final String SHARED_PREFS_FILENAME = "com.ralderel.mediaplayer.sharedPrefs";
}
