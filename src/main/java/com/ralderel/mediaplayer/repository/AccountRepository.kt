package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.model.api.RegisterDeviceTokenBody
import com.ralderel.mediaplayer.model.login.LoginBody
import com.ralderel.mediaplayer.model.login.LoginResponse
import com.ralderel.mediaplayer.model.login.SignUpBody

/**
 * Two clients: registerDeviceToken goes through ttApiV2, and every other call goes through ttApi.
 */
class AccountRepository(private val ttApi: RaldeRelApi, private val ttApiV2: RaldeRelApi.LeagueApiV2) {
    suspend fun validateEmail(email: String): Boolean {
        return ttApi.validateEmail(email)
    }

    suspend fun signUp(username: String, password: String, email: String, deviceId: String): LoginResponse {
        return ttApi.signup(SignUpBody(username, password, email, deviceId))
    }

    suspend fun login(username: String, password: String, deviceId: String): LoginResponse {
        return ttApi.login(LoginBody(username, password, deviceId))
    }

    /**
     * platform is an Int here, while deleteUser takes its platform as a String.
     */
    suspend fun registerDeviceToken(token: String, platform: Int, appVersion: String): Boolean {
        return ttApiV2.registerDeviceToken(RegisterDeviceTokenBody(token, platform, appVersion))
    }

    suspend fun deleteUser(deviceToken: String, platform: String): Boolean {
        return ttApi.deleteUser(deviceToken, platform)
    }
}
