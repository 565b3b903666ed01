/*
 * Walks the app from its start through every tab on a phone-sized Robolectric window, pressing
 * each control only by touch. Each press waits for a clickable match, scrolls it into view, checks
 * its window bounds against its window's root and the bottom bar, then clicks and waits for idle,
 * so the next lookup sees settled screens. The order of steps matters, since later presses rely on
 * screens opened by earlier ones, such as logging in before opening orders.
 */
package com.ralderel.mediaplayer.ui

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ralderel.mediaplayer.AppScenario
import com.ralderel.mediaplayer.ui.league.type
import com.ralderel.mediaplayer.ui.league.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ways in from the app's start on a 360 by 740 dp phone, by touch: each control pressed on the
 * way has a size, lies inside the window and clear of the bottom bar, and its touch leads on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Tab labels skip the bottom-bar limit, since those buttons lie inside the bar itself.
     */
    private val tabs = listOf("Shows", "Downloads", "League", "Shop", "Account")

    /** Presses the first control that shows [label] (a text, or an icon's description) once it is placed where a finger reaches it. */
    private fun press(label: String, substring: Boolean = false) {
        val matcher: SemanticsMatcher = (hasText(label, substring) or hasContentDescription(label, substring)) and hasClickAction()
        // If no clickable match appears within ten seconds, waitUntil throws and the test fails
        // here.
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onAllNodes(matcher).onFirst()
        // Scrolling throws when the node has no scrollable ancestor; that failure is ignored and
        // the node is checked where it stands.
        runCatching { node.performScrollTo() }
        val target = node.fetchSemanticsNode()
        val bounds = target.boundsInWindow
        // Following parents to the top gives the root of the node's own window, so a dialog is
        // measured against its own bounds.
        val root = generateSequence(target) { it.parent }.last()
        // The bottom bar covers what lies under it in its own window; a dialog or sheet lies over the bar.
        val bar = compose.onAllNodes(hasText("Shows") and hasClickAction()).fetchSemanticsNodes().firstOrNull()
            ?.takeIf { generateSequence(it) { n -> n.parent }.last().id == root.id && label !in tabs }?.boundsInWindow?.top
        assertTrue("$label is 0 px: $bounds", bounds.width > 0 && bounds.height > 0)
        // With the bar's top at 680 px, a button whose bottom is 690 px fails, while a tab is
        // checked only against the root's bottom.
        assertTrue("$label lies off the screen or under the bottom bar: $bounds", bounds.left >= 0 && bounds.top >= 0 &&
            bounds.right <= root.boundsInWindow.right && bounds.bottom <= (bar ?: root.boundsInWindow.bottom))
        node.performClick()
        // Waiting here lets navigation finish before the next label is looked up.
        compose.waitForIdle()
    }

    @Test
    fun everyWayInFromTheStartIsReachedByTouch() = AppScenario(compose).use {
        compose.waitForText("LATEST")
        press("Downloads")
        compose.waitForText("Downloaded shows will appear here")
        listOf("League", "Let's go").forEach(::press)
        compose.waitForText("Create Account")
        listOf("Shop", "Apparel", "Hill of Skulls T-Shirt", "Add to bag", "Cart").forEach(::press)
        compose.waitForText("Bag Subtotal")
        listOf("Account", "Sign in / Create free account", "Sign in").forEach(::press)
        compose.type(0, "ann@example.com")
        compose.type(1, "backstage1")
        listOf("LOG IN", "My Orders", "#4821").forEach(::press)
        compose.waitForText("Order #4821")
        listOf("Shows", "Battle Report: Hill of Skulls").forEach(::press)
        // The tab counts the post's comments, which other tests may have changed on the API replacement.
        press("Comments (", substring = true)
        // This press depends on the Comments tab opened just before it.
        press("Add Comment")
        compose.waitForText("Post")
    }
}
