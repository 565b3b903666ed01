/*
 * Stores the signed-in user's credentials as JSON, and the video key and IV as Base64 strings, in
 * the encrypted preferences. getOrCreateKey and getOrCreateIV share getOrCreateBytes, which
 * returns the stored bytes or makes, stores and returns new random ones.
 */
package com.ralderel.mediaplayer.encryption

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import java.security.SecureRandom
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val USER_CREDENTIALS = "user_credentials"
private const val VIDEO_KEY = "video_key"
private const val VIDEO_IV = "video_iv"

/**
 * Keeps the signed-in user's credentials and the key and IV that downloaded videos are encrypted
 * with, all in the encrypted preferences.
 */
class SecurityService(context: Context) {
    private val preferences = EncryptedSharedPreferencesBuilder(context).build()

    fun saveUserCredentials(credentials: UserCredentials) {
        // apply() writes to disk in the background, but reads through these preferences see the
        // new value at once.
        preferences.edit().putString(USER_CREDENTIALS, Gson().toJson(credentials)).apply()
    }

    fun getUserCredentials(): UserCredentials? =
        preferences.getString(USER_CREDENTIALS, null)?.let {
            Gson().fromJson(it, UserCredentials::class.java)
        }

    fun deleteUserCredentials() {
        preferences.edit().remove(USER_CREDENTIALS).apply()
    }

    /**
     * AES-256 key, made on first use and kept, so files encrypted earlier stay readable.
     */
    fun getOrCreateKey(): SecretKeySpec = SecretKeySpec(getOrCreateBytes(VIDEO_KEY, 32), "AES")

    fun getOrCreateIV(): IvParameterSpec = IvParameterSpec(getOrCreateBytes(VIDEO_IV, 16))

    private fun getOrCreateBytes(name: String, size: Int): ByteArray {
        // A stored value is always returned, so the key and IV never change once made.
        preferences.getString(name, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        // 32 bytes make an AES-256 key, and 16 bytes are one AES block, the IV length CTR needs.
        val bytes = ByteArray(size).also { SecureRandom().nextBytes(it) }
        preferences.edit().putString(name, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
        return bytes
    }
}
