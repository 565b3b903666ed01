/*
 * Drives the whole app through AppScenario, with DeviceDownloadManager shadowing the device's
 * DownloadManager. downloadVideoPost signs in, opens a video post and picks SD. It then steps the
 * download by hand with start and finish, waiting between steps for the page's downloading and
 * downloaded icons. The first test checks which URL was enqueued and deletes the file from the
 * Downloads tab. The second closes one scenario and opens another, to play the stored file in a
 * fresh start of the app.
 */
package com.ralderel.mediaplayer.download

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import com.ralderel.mediaplayer.AppScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A video post downloaded from its page, then found, played and deleted in the Downloads tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [DeviceDownloadManager::class])
class DownloadsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls for up to 10 s until nodes matching the matcher exist, or, with present = false, until
     * none do. The unmerged tree is used so descriptions on nested nodes are found.
     */
    private fun waitFor(matcher: SemanticsMatcher, present: Boolean = true) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() == present }

    /** Downloads post 101 in SD from its page and opens the Downloads tab once it is complete. */
    private fun AppScenario.downloadVideoPost() {
        signIn("ann@example.com", "backstage1")
        waitFor(hasContentDescription("Battle Report: Hill of Skulls"))
        compose.onAllNodesWithContentDescription("Battle Report: Hill of Skulls").onFirst().performClick()
        waitFor(hasContentDescription("Download"))
        compose.onNodeWithContentDescription("Download").performClick()
        // Choosing sd is why the enqueued request points at the -sd file.
        compose.onNodeWithText("sd").performClick()
        // Lets the app enqueue its request before start reads the last download; with an empty
        // list, last() would throw.
        compose.waitForIdle()
        // Driving start before finish lets the test see the in-progress icon, not only the
        // finished one.
        DeviceDownloadManager.start()
        waitFor(hasContentDescription("File Downloading"))
        DeviceDownloadManager.finish()
        waitFor(hasContentDescription("File Downloaded"))
        // Leaves the post page so the bottom tabs can be tapped.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Downloads").performClick()
        waitFor(hasText("Battle Report: Hill of Skulls"))
    }

    @Test
    fun aCompletedDownloadIsListedAndDeleted() = AppScenario(compose).use { app ->
        app.downloadVideoPost()
        // single() requires that exactly one request was enqueued in this test.
        assertEquals("http://localhost:8089/media/101-sd.wav", DeviceDownloadManager.downloads.single().request.let {
            org.robolectric.Shadows.shadowOf(it).uri.toString() })
        compose.onNodeWithContentDescription("Delete file").performClick()
        // Confirms the dialog that the delete icon opens; the empty-list text then shows the row
        // is gone.
        compose.onNodeWithText("Delete").performClick()
        waitFor(hasText("Downloaded shows will appear here"))
    }

    @Test
    fun aCompletedDownloadPlaysFromItsLocalFileAfterARestart() {
        // use closes the first scenario once the download is done, so the second one starts the
        // app afresh.
        AppScenario(compose).use { it.downloadVideoPost() }
        // Later, in a new start of the app, the download opens in OfflinePlayerView.
        AppScenario(compose).use { app ->
            compose.onNodeWithText("Downloads").performClick()
            waitFor(hasContentDescription("Battle Report: Hill of Skulls"))
            compose.onNodeWithContentDescription("Battle Report: Hill of Skulls").performClick()
            val player = app.read { it.exoPlayerViewModel }
            // Waits until the player view model's state reaches 3 before reading its media item.
            app.awaitUntil { player.playbackState.value == 3 }
            val uri = app.read { player.playerView.value?.player?.currentMediaItem?.localConfiguration?.uri.toString() }
            // The uri is the assertion message, so a failure shows what was actually loaded. It
            // must be a local file path ending in the post id with the .grty extension.
            assertTrue(uri, uri.startsWith("file:/") && uri.endsWith("/Movies/RaldeRel/101.grty"))
        }
    }
}
