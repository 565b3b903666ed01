package com.ralderel.mediaplayer.ui.account

/**
 * A login to send or a saved one to fill the form with.
 */
data class AccountLoginRequest(val username: String, val password: String)
