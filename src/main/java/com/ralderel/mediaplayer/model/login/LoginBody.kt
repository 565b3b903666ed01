/*
 * Groups an email, password and device id as one mutable value.
 */
package com.ralderel.mediaplayer.model.login

data class LoginBody(
    var email: String,
    var password: String,
    var deviceId: String
)
