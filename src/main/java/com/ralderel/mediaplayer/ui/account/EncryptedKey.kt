/*
 * Wraps one mutable string that can be read or replaced after construction.
 */
package com.ralderel.mediaplayer.ui.account

class EncryptedKey(
    var data: String
)
