package com.ralderel.mediaplayer

import com.ralderel.stubs.api.ApiServer
import com.ralderel.stubs.keystore.AndroidKeyStoreProvider

/**
 * The local API replacement (stubs/), started once for the whole test run on the port the app's
 * base-URL resources name, with the keystore stand-in installed beside it.
 */
object StubApi {
    private val server by lazy { ApiServer().start() }

    fun start(): ApiServer {
        AndroidKeyStoreProvider.install()
        return server
    }
}
