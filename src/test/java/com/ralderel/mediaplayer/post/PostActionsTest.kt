/*
 * Taps a post's own actions as a signed-in user and checks what each one does, either on the
 * StubApi server or as the intent the app starts. openCover waits for a cover, taps it and waits
 * for the post page. started reads intents from Robolectric's record of started activities,
 * unwrapping a chooser. texts walks a View tree, because the article body is checked through the
 * window's views rather than Compose nodes. Each test builds its own AppScenario and signs in or
 * signs up first.
 */
package com.ralderel.mediaplayer.post

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import com.ralderel.mediaplayer.AppScenario
import com.ralderel.mediaplayer.StubApi
import com.ralderel.mediaplayer.ui.league.tap
import com.ralderel.mediaplayer.ui.league.tapIcon
import com.ralderel.mediaplayer.ui.league.waitForText
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A post's own actions as a signed-in user taps them: its text, like, share, "Report a Problem", "Open in Youtube". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PostActionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Several rows can show the same cover, so the first is tapped. "Overview" marks that the post
     * page has opened.
     */
    private fun openCover(title: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription(title).onFirst().performClick()
        compose.waitForText("Overview")
    }

    /** The intent that the app last started, or the one that its chooser offers. */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let {
        // nextStartedActivity removes the intent it returns, so each call here consumes one. A
        // chooser's wrapped intent is returned in place of the chooser.
        if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else it
    }

    /**
     * Depth-first: a TextView gives its own text and a ViewGroup gives its children's texts in
     * order. Other views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    @Test
    fun anArticleShowsItsTextIsLikedAndSharesItsLink() = AppScenario(compose).use { app ->
        app.signIn("bo@example.com", "guestpass2")
        compose.waitForText("LATEST")
        // Scrolls the horizontal latest row until the article's cover is composed, since it may
        // start off screen.
        compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("latest_row")))
            .performScrollToNode(hasContentDescription("How Leagues Work"))
        openCover("How Leagues Work")
        // trim ignores surrounding whitespace around the paragraph text.
        app.awaitUntil { it.window.decorView.texts().any { text -> text.trim() == "A season, its leagues and your place in them." } }
        // No other test likes this post.
        compose.tapIcon("Like")
        // Reads post 104 from StubApi's store, so the like is checked where the server keeps it,
        // not only on screen.
        val post = StubApi.start().store.find("posts", 104)!!
        // The like has landed once the post's likedBy array contains 2.
        compose.waitUntil(10_000) { post.getAsJsonArray("likedBy")?.any { it.asInt == 2 } == true }
        compose.tapIcon("Share")
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://localhost:8089/post/104", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aVideoPostsPlaybackProblemIsReportedWithThePlayerLog() = AppScenario(compose).use { app ->
        val email = "reporter${System.nanoTime()}@example.com"
        // Signs up through the view model directly rather than through the Account screens.
        app.scenario.onActivity { it.accountViewModel.signUp(email, "secret123", "Rae Reporter") }
        app.awaitUntil { it.accountViewModel.user?.email == email }
        openCover("Battle Report: Hill of Skulls")
        compose.tapIcon("Report")
        compose.tap("Send")
        val report = started()
        assertEquals(Intent.ACTION_SEND, report.action)
        // The report is an email to the support address, with an attachment whose URI uses the
        // app's provider authority.
        assertArrayEquals(arrayOf("support@playback-reports.example"), report.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("com.ralderel.mediaplayer.provider", report.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }

    @Test
    fun aYouTubePostOpensInTheYouTubeApp() = AppScenario(compose).use { app ->
        app.signIn("bo@example.com", "guestpass2")
        compose.tap("PAINTING")
        openCover("Painting Basics")
        compose.tapIcon("Cast")
        compose.tap("Open in Youtube")
        // The post must open as an ACTION_VIEW on the YouTube app's own URI scheme for its video
        // id.
        assertEquals(Intent.ACTION_VIEW to "vnd.youtube:M7lc1UVf-VE", started().let { it.action to it.dataString })
    }
}
