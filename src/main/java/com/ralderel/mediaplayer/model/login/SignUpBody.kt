/*
 * Groups email, password, device id and display_name as one mutable value.
 */
package com.ralderel.mediaplayer.model.login

data class SignUpBody(
    var email: String,
    var password: String,
    var deviceId: String,
    var display_name: String
)
