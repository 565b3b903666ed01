package com.ralderel.mediaplayer.encryption

import com.ralderel.mediaplayer.model.login.User

/**
 * What a login leaves behind: the user, the API token and the password for re-login.
 */
data class UserCredentials(
    val user: User,
    val token: String,
    val password: String
)
