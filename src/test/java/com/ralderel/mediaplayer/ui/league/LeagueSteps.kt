/*
 * Shared steps for the Compose tests. Each extension waits up to ten seconds for a node, acts on
 * it, then waits for idle so the next step sees a settled screen. Failed waits go through
 * dumpOnFail, which prints every root's tree before rethrowing. stored and storedPin read the stub
 * API, which starts lazily on first use and is then shared by every caller in the process.
 */
package com.ralderel.mediaplayer.ui.league

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import com.ralderel.mediaplayer.AppScenario
import com.ralderel.mediaplayer.StubApi
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What a user does on the league screens: wait for a text, tap what shows it (or an icon by its
 * description), type into the n-th text field (counted from the end when negative). A tap
 * presses the node as a finger does, once it is scrolled into view and clear of the bottom bar
 * where it lies in a scrolling list.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    dumpOnFail { waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() } }

/** Prints what the screen shows when a wait fails. */
private fun ComposeTestRule.dumpOnFail(block: () -> Unit) = try { block() } catch (e: Throwable) {
    // Prints every root, since a dialog or popup is a separate root from the activity content.
    onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach { println("Screen: " + onAllNodes(isRoot())[it].printToString()) }
    // Rethrows the failure, so the test still fails with its own cause.
    throw e
}

/** Taps the first node that shows [text], or the last (a dialog's button over a screen's). */
fun ComposeTestRule.tap(text: String, last: Boolean = false) {
    // Only clickable nodes count, so plain text with the same words is skipped.
    dumpOnFail { waitUntil(10_000) { onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() } }
    val nodes = onAllNodes(hasText(text) and hasClickAction())
    press(if (last) nodes.onLast() else nodes.onFirst())
    waitForIdle()
}

fun ComposeTestRule.tapIcon(description: String) {
    // This wait does not go through dumpOnFail, so a missing icon fails without printing the
    // screen.
    waitUntil(10_000) { onAllNodes(hasContentDescription(description) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    press(onAllNodes(hasContentDescription(description) and hasClickAction()).onFirst())
    waitForIdle()
}

/** Scrolls [node] into view and up above the bottom bar where it lies in a scrolling list, then presses it. */
private fun ComposeTestRule.press(node: SemanticsNodeInteraction) {
    // performScrollTo throws when no ancestor can scroll to the node, so the failure is ignored.
    runCatching { node.performScrollTo() }
    // Finds the bottom bar through its Shows item and takes the top edge of that item's parent;
    // null when no such item is on screen.
    val bar = onAllNodes(hasText("Shows") and hasClickAction()).fetchSemanticsNodes().firstOrNull()?.parent?.boundsInRoot?.top
    val target = node.fetchSemanticsNode()
    // When the node's bottom lies under the bar, the nearest ancestor with ScrollBy is scrolled by
    // the overlap. For example, a bar top of 800 and a node bottom of 850 scroll 50 px, so the
    // node ends at the bar's edge.
    if (bar != null && target.boundsInRoot.bottom > bar) {
        generateSequence(target.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
            ?.let { scroller -> runOnIdle { scroller.config[SemanticsActions.ScrollBy].action?.invoke(0f, target.boundsInRoot.bottom - bar) } }
    }
    // The click lands at the node's centre, which is now above the bar.
    node.performClick()
}

fun ComposeTestRule.field(index: Int): SemanticsNodeInteraction {
    val fields = onAllNodes(hasSetTextAction())
    // A negative index counts from the end: with 3 fields, -1 becomes 2.
    val node = fields[if (index < 0) fields.fetchSemanticsNodes().size + index else index]
    return node.apply { runCatching { performScrollTo() } }
}

fun ComposeTestRule.type(index: Int, text: String) {
    // Replaces the field's whole text, so earlier input never stays in front of the new value.
    field(index).performTextReplacement(text)
    waitForIdle()
}

fun ComposeTestRule.done(index: Int) {
    field(index).performImeAction()
    waitForIdle()
}

/** Presses the screen at a point of the activity's window, holds for [millis], then lets go. */
fun ComposeTestRule.pressAndHold(at: (width: Float, height: Float) -> Offset, millis: Long) {
    // Root 0 is the first root, and its size gives the width and height passed to at.
    val root = onAllNodes(isRoot())[0]
    root.performTouchInput { down(at(width.toFloat(), height.toFloat())) }
    // The compose clock is advanced, so the press is held for the whole span of test time.
    mainClock.advanceTimeBy(millis)
    root.performTouchInput { up() }
    waitForIdle()
}

/** Lets the main looper's clock run on, for a delay on the main thread (a search's debounce). */
fun ComposeTestRule.passTime(millis: Long) {
    // Runs every delayed main-thread message that falls due within the span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    waitForIdle()
}

/** Signs in, opens the League tab and closes its welcome sheet. */
fun AppScenario.openLeague(compose: ComposeTestRule, email: String, password: String) {
    signIn(email, password)
    compose.tap("League")
    // The welcome sheet shows until the app's settings store says it has been seen.
    compose.waitForText("Search Events")
    // The Let's go button is tapped only when it is present, since the sheet does not show again
    // once it has been seen.
    if (compose.onAllNodesWithText("Let's go").fetchSemanticsNodes().isNotEmpty()) compose.tap("Let's go")
}

/** Opens a finished event of the first league from Search Events. */
fun ComposeTestRule.openFinishedEvent(name: String) {
    tap("Search Events")
    // The upcoming events load first; switching before they arrive would show them under Finished.
    waitForText("Northern Grand Tournament: York", substring = true)
    tap("Finished")
    tap(name)
}

/** What the API replacement holds under [key] (the server's side, to check what a screen sent). */
fun stored(key: String): List<JsonObject> = stub.store.objects(key)

/**
 * Returns null when no pins are stored at all or none for this user.
 */
fun storedPin(userId: Int): String? = stub.store.data.getAsJsonObject("matchPins")?.get("$userId")?.asString

/**
 * The lazy delegate runs StubApi.start() once, on the first read.
 */
private val stub by lazy { StubApi.start() }
