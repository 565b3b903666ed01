/*
 * Runs as a JUnit test under Robolectric with native graphics, so drawing the decor view produces
 * real pixels. start() reads its settings from system properties, launches MainActivity,
 * optionally signs in and then replays the taps. save() waits for the UI to settle and writes the
 * window to a numbered PNG.
 */
package com.ralderel.mediaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the local API replacement, launches the app from its
 * launcher intent under Robolectric, and saves a PNG of the screen to target/screens/, then taps
 * each text of -Dtaps (comma-separated, in order) and saves a PNG after each. Surefire runs it only
 * when asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * An empty rule launches nothing itself; it finds the Compose content of the activity that
     * ActivityScenario starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        StubApi.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // -Dtaps="Home, ,Shop" gives [Home, Shop]. Without the property the list is empty and only
        // the start screen is saved.
        val taps = System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        // This clears the previous run's screens.
        val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
        ActivityScenario.launch<MainActivity>(launch).use { scenario ->
            save(scenario, File(dir, "00-start.png"))
            // -Dsignin=email/password signs in through the app's AccountViewModel, as the Account tab does.
            System.getProperty("signin")?.split('/', limit = 2)?.let { (email, password) ->
                scenario.onActivity { it.accountViewModel.login(email, password, it) }
                compose.waitUntil(10_000) { var user: String? = null; scenario.onActivity { user = it.accountViewModel.user?.email }; user == email }
            }
            taps.forEachIndexed { i, text ->
                // A visible text, or else an image's description (a post's cover, an icon).
                val node = hasText(text) or hasContentDescription(text)
                compose.waitUntil(10_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
                // Several nodes can match, and the first in the tree is clicked.
                compose.onAllNodes(node).onFirst().performClick()
                // A first tap of "Sign Up" is saved as 01-Sign_Up.png. The index is 1-based and
                // two digits, and each run of non-word characters becomes '_'.
                save(scenario, File(dir, "%02d-%s.png".format(i + 1, text.replace(Regex("\\W+"), "_"))))
            }
        }
        println("Screens saved in ${dir.absolutePath}")
    }

    private fun save(scenario: ActivityScenario<MainActivity>, file: File) {
        compose.waitForIdle()
        // This waits for idle, gives work that Compose's idling does not track 300 ms of real
        // time, then lets any recomposition started meanwhile settle.
        Thread.sleep(300)
        compose.waitForIdle()
        var bitmap: Bitmap? = null
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // The bitmap is created and drawn inside onActivity, on the main thread.
            view.draw(Canvas(bitmap!!))
        }
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
