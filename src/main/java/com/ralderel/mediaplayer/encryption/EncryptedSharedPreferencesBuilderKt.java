/*
 * Holds two private constants: an encrypted preferences file name and the AndroidKeyStore provider
 * name.
 */
package com.ralderel.mediaplayer.encryption;

public final class EncryptedSharedPreferencesBuilderKt {
    private static final String SHARED_PREFS_FILENAME = "com.ralderel.mediaplayer_encryptedPrefs";
    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
}
