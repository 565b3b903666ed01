/*
 * Starts MainActivity from the package's launcher intent against StubApi and visits each bottom
 * tab in turn. Each tab is tapped and a text that only its screen shows is awaited; the Shop text
 * comes from the API. The run ends back on Shows, whose LATEST text was also the sign that Home
 * had loaded.
 */
package com.ralderel.mediaplayer.ui

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.StubApi
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApi() {
        // StubApi must be running before the activity starts fetching.
        StubApi.start()
    }

    @Test
    fun startsFromTheLauncherAndEachTabOpensItsScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Taken from the package manager, so the launcher activity named in the manifest is what
        // starts.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<MainActivity>(launch).use {
            // LATEST appears once Home has loaded its sections.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("LATEST").fetchSemanticsNodes().isNotEmpty() }
            // Each tab and a text that only its screen shows (the shop's from the API).
            val screens = listOf(
                "Downloads" to "Downloaded shows will appear here",
                "League" to "Create Account",
                "Shop" to "Apparel",
                "Account" to "Video Quality",
                "Shows" to "LATEST"
            )
            // Shows comes last and ends the run back on Home.
            for ((tab, text) in screens) {
                // assertIsDisplayed fails if a tab is missing from the screen, before the click is
                // attempted.
                compose.onNodeWithText(tab).assertIsDisplayed().performClick()
                compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }
}
