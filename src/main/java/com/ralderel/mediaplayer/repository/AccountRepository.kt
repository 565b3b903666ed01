/*
 * Wraps the account endpoints. Most suspend methods build a request body and return the remote
 * API's result unchanged, while device-token registration goes to the V2 league API instead.
 * fetchAccount needs the optional accountClient and reports through flowRequest's success and
 * error callbacks. The saved-credential methods depend on the optional securityService.
 */
package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.model.api.RegisterDeviceTokenBody
import com.ralderel.mediaplayer.model.login.LoginBody
import com.ralderel.mediaplayer.model.login.LoginResponse
import com.ralderel.mediaplayer.model.login.SignUpBody
import com.ralderel.mediaplayer.network.AccountClient
import com.ralderel.mediaplayer.ui.account.AccountLoginRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountRepository @JvmOverloads constructor(
    private val ttApi: RaldeRelApi,
    private val ttApiV2: RaldeRelApi.LeagueApiV2,
    private val accountClient: AccountClient? = null,
    private val securityService: SecurityService? = null
) : ClientRequest {
    suspend fun validateEmail(email: String): Boolean {
        return ttApi.validateEmail(email)
    }

    suspend fun signUp(username: String, password: String, email: String, deviceId: String): LoginResponse {
        return ttApi.signup(SignUpBody(username, password, email, deviceId))
    }

    suspend fun login(username: String, password: String, deviceId: String): LoginResponse {
        return ttApi.login(LoginBody(username, password, deviceId))
    }

    suspend fun registerDeviceToken(token: String, platform: Int, appVersion: String): Boolean {
        return ttApiV2.registerDeviceToken(RegisterDeviceTokenBody(token, platform, appVersion))
    }

    suspend fun deleteUser(deviceToken: String, platform: String): Boolean {
        return ttApi.deleteUser(deviceToken, platform)
    }

    /**
     * The !! throws NullPointerException when the repository was built without an accountClient.
     */
    suspend fun fetchAccount(username: String, password: String, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Account> =
        flowRequest(accountClient!!.fetchAccount(username, password), onSuccess, onError)

    /**
     * The saved login, or null when no one is signed in; the legacy API takes the email as the
     * username.
     */
    fun getSavedCredentials(): Flow<AccountLoginRequest?> = flow {
        // With no securityService, this emits null, just as it does when nobody is signed in.
        emit(securityService?.getUserCredentials()?.let { AccountLoginRequest(it.user.email, it.password) })
    }

    fun resetSavedCredentials() {
        // Does nothing when no securityService was supplied.
        securityService?.deleteUserCredentials()
    }
}
