/*
 * Carries a device token, app id and nullable, reassignable device id.
 */
package com.ralderel.mediaplayer.model.api

data class RegisterDeviceTokenBody(val device_token: String, val app_id: Int, var device_id: String?)
