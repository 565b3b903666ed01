package com.ralderel.mediaplayer

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import com.ralderel.stubs.api.ApiServer
import com.ralderel.stubs.keystore.AndroidKeyStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the tests and the start command run the app against: the local API replacement
 * (stubs/), started once for the whole run on the port the app's base-URL resources name; the
 * keystore stand-in; and, as a device would, the library's own service that Firebase binds to at
 * start (Robolectric hands a bound connection no binder unless it is told which one).
 */
object StubApi {
    private val server by lazy { ApiServer().start() }

    fun start(): ApiServer {
        AndroidKeyStoreProvider.install()
        bindService("com.google.firebase.sessions.SessionLifecycleService")
        return server
    }

    private fun bindService(className: String) {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<Service>
        // The intent as Firebase's client binds it: its process id as the action, our package.
        val intent = Intent(app, type).setAction(Process.myPid().toString()).setPackage(app.packageName)
        val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), binder)
    }
}
