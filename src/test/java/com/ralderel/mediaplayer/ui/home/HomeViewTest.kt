/*
 * Drives the whole app from MainActivity through AppScenario, one scenario per test, and checks
 * the Shows tab through the semantics tree or the navigation back stack. The helpers wrap the
 * Compose rule. waitFor polls for a matcher to appear or vanish, openCover waits for a cover and
 * clicks it, and openPost reads the post id from the top back stack entry. The fixed window
 * qualifier gives every test the same screen size, so the same covers are laid out. Each scenario
 * is closed by use before the next one starts.
 */
package com.ralderel.mediaplayer.ui.home

import android.net.ConnectivityManager
import android.os.Bundle
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import com.ralderel.mediaplayer.AppScenario
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.ui.destinations.PostViewDestination
import com.ralderel.mediaplayer.ui.league.tap
import com.ralderel.mediaplayer.ui.league.tapIcon
import com.ralderel.mediaplayer.ui.league.type
import com.ralderel.mediaplayer.ui.league.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import java.util.concurrent.TimeUnit

/** The Shows tab from the app's start: its feed, a show, search, the gate before a post, a notification, the offline banner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeViewTest {
    /**
     * The empty rule launches no activity itself; the content it queries comes from what the
     * scenario starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls for up to 10 seconds until "any node matches" equals present, so present = false waits
     * for the match to disappear. The unmerged tree is searched, so a description inside a merged
     * card still counts.
     */
    private fun waitFor(matcher: SemanticsMatcher, present: Boolean = true) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() == present }

    /** The post that the app's navigation shows, if a post is on top. */
    private fun MainActivity.openPost() = navHostController?.currentBackStackEntry
        ?.takeIf { it.destination.route == PostViewDestination.route }?.arguments?.getInt("postId")

    private fun openCover(title: String) {
        // Waiting first keeps the click from failing on a cover that is still loading.
        waitFor(hasContentDescription(title))
        // onFirst picks one node when the same title shows more than once.
        compose.onAllNodesWithContentDescription(title).onFirst().performClick()
    }

    @Test
    fun theFeedListsLatestAndTheShowsAndAShowOpensItsPosts() = AppScenario(compose).use {
        // Both reports must show before the tab is switched, so the later absence check means
        // PAINTING replaced them, not that they never loaded.
        compose.waitForText("LATEST")
        listOf("Battle Report: Hill of Skulls", "Battle Report: River Crossing").forEach { waitFor(hasContentDescription(it)) }
        compose.waitForText("BATTLE REPORTS")
        compose.tap("PAINTING")
        waitFor(hasContentDescription("Painting Basics"))
        // present = false waits until the battle report cover is gone, showing that the tab switch
        // filtered the list.
        waitFor(hasContentDescription("Battle Report: Hill of Skulls"), present = false)
    }

    @Test
    fun searchFindsPostsByNameAndSaysWhenNothingMatches() = AppScenario(compose).use {
        compose.tapIcon("Search")
        // Field 0 is the search box. Replacing its text rather than appending makes the second
        // query independent of the first.
        compose.type(0, "river")
        waitFor(hasContentDescription("Battle Report: River Crossing"))
        waitFor(hasContentDescription("Battle Report: Hill of Skulls"), present = false)
        compose.type(0, "Obsidian Dragons")
        compose.waitForText("No matches found")
    }

    @Test
    fun aFreePostAsksASignedOutUserToSignInAndAnOnDemandPostShowsANonMemberThePaywall() = AppScenario(compose).use { app ->
        openCover("Battle Report: Hill of Skulls")
        compose.waitForText("Sign in or create a free account")
        compose.tapIcon("Close")
        // Signing in between the two posts changes the gate: a signed-in user without the
        // membership gets the paywall instead of the sign-in prompt.
        app.signIn("bo@example.com", "guestpass2")
        openCover("Battle Report: River Crossing")
        compose.waitForText("On Demand access")
    }

    @Test
    fun anOnDemandPostsNotificationOpensItForAMemberAndIsDroppedForANonMember() {
        // Every value is a string, as in a push payload; post 102 is the on-demand post the member
        // should see opened.
        val notification = Bundle().apply { putString("type", "new_post"); putString("id", "102"); putString("is_on_demand", "1") }
        // The same notification runs twice: first for a non-member account, where nothing may
        // open, then for a member account, where post 102 must end up on top.
        for ((email, password, opens) in listOf(Triple("bo@example.com", "guestpass2", false), Triple("ann@example.com", "backstage1", true))) {
            AppScenario(compose, notification).use { app ->
                app.signIn(email, password)
                // The app acts on a notification half a second after it arrives.
                ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
                // Lets the navigation started by the looper advance settle before the back stack
                // is read.
                compose.waitForIdle()
                // openPost gives null unless the top destination is the post route, so null means
                // the notification was dropped.
                assertEquals(if (opens) 102 else null, app.read { it.openPost() })
            }
        }
    }

    @Test
    fun theOfflineBannerShowsWhileTheNetworkIsLost() = AppScenario(compose).use {
        compose.waitForText("LATEST")
        // The shadow ConnectivityManager keeps the callbacks the app registered, so the test can
        // fire network events directly.
        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // Every registered callback is told the network was lost; the banner must appear from that
        // alone.
        network.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        compose.waitForText("Network Offline")
        // onAvailable reverses the loss, and the banner must then go away.
        network.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitFor(hasText("Network Offline"), present = false)
    }
}
