/*
 * Taps through the Account tab against StubApi. The tests cover wrong and right logins, logout,
 * sign-up refusal and success, account deletion gated on a phrase, the support and privacy links,
 * and the video-quality setting. The compose helpers tap, type and waitForText come from the
 * league UI tests; type picks a text field by its index. The quality test changes the app's
 * settings store, which is shared across the process, so it saves the store's data first and
 * writes it back in finally.
 */
package com.ralderel.mediaplayer.ui.account

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralderel.mediaplayer.AppScenario
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.StubApi
import com.ralderel.mediaplayer.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.ralderel.mediaplayer.ui.league.tap
import com.ralderel.mediaplayer.ui.league.type
import com.ralderel.mediaplayer.ui.league.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Account tab as a user taps through it: log in, sign up, log out, delete, its links and settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The same path each sign-in test starts with: Account, then the sign-in entry, then either
     * Sign in or Create free account.
     */
    private fun openSignIn(choice: String) {
        compose.tap("Account")
        compose.tap("Sign in / Create free account")
        compose.tap(choice, last = true)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageThenTheRightOneLogsInAndLogOutSignsOut() = AppScenario(compose).use { app ->
        openSignIn("Sign in")
        // Field 0 is the email and field 1 the password.
        compose.type(0, "ann@example.com")
        compose.type(1, "not-her-password")
        compose.tap("LOG IN")
        // The server's error appears with its field name as a prefix.
        compose.waitForText("email: These credentials do not match our records.")
        compose.tap("Dismiss")
        // The email field keeps its text, so only the password is typed again.
        compose.type(1, "backstage1")
        compose.tap("LOG IN")
        compose.waitForText("Ann Avery")
        compose.onNodeWithText("Backstage Monthly").assertExists()

        compose.tap("Log out")
        compose.tap("Confirm")
        compose.waitForText("Sign in / Create free account")
        // Logging out clears the view model's user, not only the screen.
        assertNull(app.read { it.accountViewModel.user })
    }

    @Test
    fun aTakenEmailIsRefusedAFreshOneSignsUpAndTheAccountIsDeletedOnceItsPhraseIsRight() = AppScenario(compose).use { app ->
        openSignIn("Create free account")
        compose.type(0, "bo@example.com")
        compose.tap("Next")
        // The email belongs to an existing account, so the first step is refused.
        compose.waitForText("email: The email has already been taken.")
        compose.tap("Dismiss")
        // nanoTime makes the email new on every run.
        val email = "leaver${System.nanoTime()}@example.com"
        compose.type(0, email)
        compose.tap("Next")
        compose.waitForText("Create a Display name")
        compose.type(0, "Lee Leaver")
        compose.tap("Next")
        compose.waitForText("Create a Password")
        compose.type(0, "secret123")
        compose.tap("Sign Up")
        compose.waitForText("Lee Leaver")

        compose.tap("Delete Account")
        compose.waitForText("Delete my account")
        // The phrase must match exactly, including case: the lower-case word leaves the button
        // disabled.
        compose.type(0, "Goodbye grotty")
        compose.onNodeWithText("Delete Account").assertIsNotEnabled()
        compose.type(0, "Goodbye Grotty")
        compose.onNodeWithText("Delete Account").assertIsEnabled()
        compose.tap("Delete Account")
        compose.waitForText("Sign in / Create free account")
        // The account must be gone from StubApi's store too.
        assertNull(StubApi.start().store.userByEmail(email))
    }

    @Test
    fun contactSupportWritesAnEmailAndPrivacyPolicyOpensItsPage() = AppScenario(compose).use {
        compose.tap("Account")
        compose.tap("Contact Support")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Contact Support starts a chooser, so the mail intent is read from its EXTRA_INTENT.
        val mail = app.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // substringBefore drops the query part of the mailto URI, leaving only the address.
        assertEquals("support@helpdesk.example", mail.data!!.schemeSpecificPart.substringBefore('?'))

        compose.tap("Privacy Policy")
        val page = app.nextStartedActivity
        // The privacy link must be the URL held in the app's string resource.
        assertEquals(Intent.ACTION_VIEW to RuntimeEnvironment.getApplication().getString(R.string.privacy_url), page.action to page.dataString)
    }

    @Test
    fun theChosenVideoQualityIsTheFileThePlayerLoads() = AppScenario(compose).use { app ->
        // The app's settings store is one for the process (and so for the test run): put back what it held.
        val settings = app.read { it.dataStore }
        // The settings store's contents before the test, written back in finally.
        val before = runBlocking { settings.data.first() }
        try {
            compose.tap("Account")
            compose.onNodeWithText("Video Quality").performClick()
            compose.tap("High Definition")
            compose.waitForText("High Definition")

            // Signing in after the choice shows the quality setting survives login.
            app.signIn("ann@example.com", "backstage1")
            compose.tap("Shows")
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Battle Report: Hill of Skulls").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("Battle Report: Hill of Skulls").onFirst().performClick()
            val player = app.read { it.exoPlayerViewModel }
            app.awaitUntil { player.playbackState.value == 3 }
            // With High Definition chosen, the player loads the -hd file instead of -sd.
            assertEquals("http://localhost:8089/media/101-hd.wav",
                app.read { player.playerView.value?.player?.currentMediaItem?.localConfiguration?.uri.toString() })
        } finally {
            // Runs even when an assertion fails, so later tests start from the earlier settings.
            runBlocking { settings.updateData { before } }
        }
    }
}
