/*
 * A test harness around ActivityScenario. Constructing it brings the app up, read and awaitUntil
 * query the activity, and close tears everything down in reverse order.
 */
package com.ralderel.mediaplayer

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

/**
 * The app as the tests run it: the API replacement started, MainActivity launched from the
 * launcher intent, and ways to read from the activity on its own thread and to wait on it.
 */
class AppScenario(private val compose: ComposeTestRule, extras: Bundle? = null) : AutoCloseable {
    val scenario: ActivityScenario<MainActivity>

    init {
        // The API is started before the launch, so the bound services and the API are ready when
        // the activity starts.
        StubApi.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // [extras] as a tapped notification hands them to the launch intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        scenario = ActivityScenario.launch(launch.apply { extras?.let(::putExtras) })
    }

    fun <T> read(block: (MainActivity) -> T): T {
        var value: T? = null
        // onActivity runs the block on the main thread and returns only after it, so value is set
        // by the time read returns. The cast lets T itself be nullable.
        scenario.onActivity { value = block(it) }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * This polls read(condition) until it holds, and ComposeTestRule.waitUntil fails the test
     * after 10,000 ms.
     */
    fun awaitUntil(condition: (MainActivity) -> Boolean) = compose.waitUntil(10_000) { read(condition) }

    /** A ViewModel as the activity's Hilt factory makes it. */
    inline fun <reified T : ViewModel> viewModel(): T = read { ViewModelProvider(it)[T::class.java] }

    /** Signs in through the app's own AccountViewModel and waits until it holds the user. */
    fun signIn(email: String, password: String) {
        scenario.onActivity { it.accountViewModel.login(email, password, it) }
        awaitUntil { it.accountViewModel.user?.email == email }
    }

    override fun close() {
        // The activity goes first, then the bound services, as on a device.
        scenario.close()
        StubApi.stop()
    }
}
