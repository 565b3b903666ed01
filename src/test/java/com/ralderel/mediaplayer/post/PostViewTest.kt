/*
 * Opens a video post from Home as a signed-in member and checks its player and its comments
 * against StubApi. openVideoPost signs in, taps the cover and waits for the comments label. The
 * playback test runs Robolectric's main-looper clock forward until the position passes three
 * seconds, then goes back to Home to find the Continue Watching row. The comments test posts,
 * replies, edits, deletes and votes, matching row icons by the comment text that sits beside them.
 * The report test checks that reporting a user a second time asks first.
 */
package com.ralderel.mediaplayer.post

import android.view.View
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasTestTag
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.util.concurrent.TimeUnit
import com.ralderel.mediaplayer.AppScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A video post as a signed-in member opens it from Home: its player, then its comments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PostViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The label carries a count, such as "Comments (2)", so it is matched as a substring.
     */
    private fun AppScenario.openVideoPost() {
        signIn("ann@example.com", "backstage1")
        waitFor(hasContentDescription("Battle Report: Hill of Skulls"))
        compose.onAllNodesWithContentDescription("Battle Report: Hill of Skulls").onFirst().performClick()
        waitFor(hasText("Comments", substring = true))
    }

    /**
     * Polls for up to 10 s until matching nodes exist, or, with present = false, until none do.
     * The unmerged tree is searched.
     */
    private fun waitFor(matcher: SemanticsMatcher, present: Boolean = true) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() == present }

    @Test
    fun aVideoPostPlaysAndItsProgressShowsAsContinueWatching() = AppScenario(compose).use { app ->
        app.openVideoPost()
        val player = app.read { it.exoPlayerViewModel }
        // Waits until the player view model's state reaches 3 before reading the loaded item.
        app.awaitUntil { player.playbackState.value == 3 }
        // With no quality chosen, the player loads the -sd file.
        assertEquals("http://localhost:8089/media/101-sd.wav",
            app.read { player.playerView.value?.player?.currentMediaItem?.localConfiguration?.uri.toString() })
        // The player's own play button; then Robolectric's clock runs on until three seconds have
        // played (DeviceAudioTrack takes the samples at their rate), and a second more, in which
        // PlaybackService saves the position.
        app.scenario.onActivity { player.playerView.value!!.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause).performClick() }
        app.awaitUntil { player.isPlaying.value == true }
        // Each poll advances the main looper by 10 ms, and that is what moves playback forward.
        // About 300 polls are needed before the position passes 3 000 ms.
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            app.read { player.playerView.value!!.player!!.currentPosition } >= 3_000
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        app.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // A downward swipe on the home list, after which the Continue Watching row must appear.
        compose.onNode(hasTestTag("home_list")).performTouchInput { swipeDown() }
        waitFor(hasText("CONTINUE WATCHING"))
    }

    @Test
    fun commentsArePostedRepliedEditedDeletedAndVotedOn() = AppScenario(compose).use { app ->
        app.openVideoPost()
        // The post starts with two comments in StubApi's data.
        compose.onNodeWithText("Comments (2)").performClick()
        waitFor(hasText("That last turn!"))

        // Uses replacement, so whatever the field held before is replaced by the given text.
        fun write(text: String) {
            compose.onNodeWithText("Add Comment").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement(text)
            compose.onNodeWithText("Post").performClick()
        }
        // An action's icon in the row of the comment that reads [content].
        fun tap(action: String, content: String) = compose.onNode(
            hasContentDescription(action) and hasAnyAncestor(hasAnyChild(hasText(content, substring = true))), useUnmergedTree = true
        ).performClick()

        // Limited to the comment list, so the same text in the input field never counts as listed.
        fun listed(text: String) = hasText(text) and hasAnyAncestor(hasTestTag("comment_list"))
        write("A fine report")
        waitFor(listed("A fine report"))
        tap("Reply", "That last turn!")
        // performTextInput appends after the mention that the reply field starts with, which is
        // why the posted text begins with it.
        compose.onNode(hasSetTextAction()).performTextInput("Which one?")
        compose.onNodeWithText("Post").performClick()
        waitFor(listed("@Bo Blake Which one?"))

        tap("Edit", "A fine report")
        compose.onNode(hasSetTextAction()).performTextReplacement("A fine, fine report")
        compose.onNodeWithText("Post").performClick()
        waitFor(listed("A fine, fine report"))

        tap("Delete", "A fine, fine report")
        compose.onNodeWithText("Delete Comment").assertExists()
        // More than one node can read "Delete", so the first is tapped.
        compose.onAllNodesWithText("Delete").onFirst().performClick()
        waitFor(listed("A fine, fine report"), present = false)
        // Deleting one comment must leave the other in place.
        waitFor(listed("That last turn!"))

        tap("Vote", "That last turn!")
        // The vote shows as a 4 within that comment's row.
        waitFor(hasText("4") and hasAnyAncestor(hasAnyChild(hasText("That last turn!"))))

        // An empty comment is refused by the server and the list stays as it was.
        val before = compose.onAllNodes(hasContentDescription("Karma"), useUnmergedTree = true).fetchSemanticsNodes().size
        // The number of Karma icons is taken as the number of comments shown.
        write("")
        // Waits on a comment that is already listed before counting again, so the recount runs
        // after the refused post has settled.
        waitFor(listed("@Bo Blake Which one?"))
        assertEquals(before, compose.onAllNodes(hasContentDescription("Karma"), useUnmergedTree = true).fetchSemanticsNodes().size)
    }

    /** Reporting a user again, after unblocking them, first asks before anything is reported. */
    @Test
    fun aRepeatedReportAsksBeforeReporting() = AppScenario(compose).use { app ->
        app.openVideoPost()
        compose.onNodeWithText("Comments (2)").performClick()
        waitFor(hasContentDescription("Report"))
        fun tapIcon(action: String) = compose.onNode(hasContentDescription(action), useUnmergedTree = true).performClick()
        tapIcon("Report")
        // The first report opens a dialog: "Report" confirms it, "OK" dismisses the notice, and
        // the user then shows as blocked with an Unblock icon.
        compose.onNodeWithText("Report").performClick()
        compose.onNodeWithText("OK").performClick()
        waitFor(hasContentDescription("Unblock User"))
        tapIcon("Unblock User")
        compose.onNodeWithText("Unblock").performClick()
        waitFor(hasContentDescription("Report"))
        tapIcon("Report")
        // The second report asks with "Report Comment", and no "reported" notice has appeared yet.
        compose.onNodeWithText("Report Comment").assertExists()
        compose.onNodeWithText("Comment has been reported").assertDoesNotExist()
    }
}
