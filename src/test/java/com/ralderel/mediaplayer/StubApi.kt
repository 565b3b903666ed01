/*
 * A test singleton used by AppScenario and StartApp. start() installs the keystore provider, makes
 * sure the API server is running and binds two services by hand, and stop() destroys those
 * services. The server itself is never stopped.
 */
package com.ralderel.mediaplayer

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import androidx.media3.session.MediaSessionService
import com.ralderel.mediaplayer.ui.player.PlaybackService
import com.ralderel.stubs.api.ApiServer
import com.ralderel.stubs.keystore.AndroidKeyStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * What the tests and the start command run the app against: the local API replacement
 * (stubs/), started once for the whole run on the port the app's base-URL resources name; the
 * keystore stand-in; and, as a device would, the services that are bound at start or when a video
 * plays: Firebase's session service and the app's own PlaybackService (Robolectric hands a bound
 * connection no binder unless it is told which one).
 */
object StubApi {
    /**
     * The server is lazy, so the first start() starts it and later calls return the same instance.
     */
    private val server by lazy { ApiServer().start() }

    /** The bound services, kept until [stop] (Media3 holds its session service only weakly). */
    private val services = mutableListOf<ServiceController<Service>>()

    fun start(): ApiServer {
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // The intent as Firebase's client binds it: its process id as the action, our package.
        bindService(Intent(app, Class.forName("com.google.firebase.sessions.SessionLifecycleService"))
            .setAction(Process.myPid().toString()).setPackage(app.packageName))
        // The intent as a MediaController binds the session service: its action and class name.
        bindService(Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name))
        return server
    }

    /** As a device does once the app's activity has gone and nothing is bound to them. */
    fun stop() {
        // Destroying runs each service's onDestroy, and clearing the list lets the next start()
        // bind fresh ones.
        services.forEach { it.destroy() }
        services.clear()
    }

    private fun bindService(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        // create() runs the service's onCreate, as a bind would on a device.
        val service = Robolectric.buildService(type, intent).create()
        services += service
        // From here on, a bindService with a matching intent gets this service's component and the
        // binder that its onBind returned for the same intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), service.get().onBind(intent))
    }
}
