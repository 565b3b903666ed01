/*
 * Pairs a User with a token string as one mutable value.
 */
package com.ralderel.mediaplayer.model.login

data class LoginResponse(
    var user: User,
    var token: String
)
