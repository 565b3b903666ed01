package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.StubApi
import com.ralderel.mediaplayer.model.MembershipType
import com.ralderel.mediaplayer.model.login.LaravelValidationException
import com.ralderel.mediaplayer.ui.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ViewModels as the app's Hilt graph makes them for MainActivity, against the API in stubs/. */
@RunWith(RobolectricTestRunner::class)
class AccountGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApi() {
        StubApi.start()
    }

    private fun <T> ActivityScenario<MainActivity>.read(block: (MainActivity) -> T): T {
        var value: T? = null
        onActivity { value = block(it) }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun ActivityScenario<MainActivity>.awaitUntil(condition: (MainActivity) -> Boolean) =
        compose.waitUntil(10_000) { read(condition) }

    @Test
    fun signsUpThenLogsInAndHoldsTheMemberships() {
        ActivityScenario.launch(MainActivity::class.java).use { app ->
            val email = "player${System.nanoTime()}@example.com"
            app.onActivity { it.accountViewModel.signUp(email, "secret123", "New Player") }
            app.awaitUntil { it.accountViewModel.user?.email == email }
            assertEquals("New Player", app.read { it.accountViewModel.user!!.displayname })

            app.onActivity {
                it.accountViewModel.logout()
                it.accountViewModel.login("ann@example.com", "backstage1", it)
            }
            app.awaitUntil { it.accountViewModel.user?.email == "ann@example.com" }
            val ann = app.read { it.accountViewModel.user!! }
            assertEquals(listOf(MembershipType.OnDemandBackstageMonthly.rawValue), ann.memberships.map { it.planID })
            assertTrue(ann.hasActiveBackstageMembership)
        }
    }

    @Test
    fun aWrongPasswordGivesTheErrorTheViewModelShows() {
        ActivityScenario.launch(MainActivity::class.java).use { app ->
            app.onActivity { it.accountViewModel.login("ann@example.com", "not-her-password", it) }
            app.awaitUntil { it.accountViewModel.error.value != null }
            val error = app.read { it.accountViewModel.error.value }
            assertTrue(error is LaravelValidationException)
            assertEquals("email: These credentials do not match our records.", error!!.localizedMessage)
            assertNull(app.read { it.accountViewModel.user })
        }
    }

    @Test
    fun homeViewModelLoadsTheHomeLayoutSections() {
        ActivityScenario.launch(MainActivity::class.java).use { app ->
            val home = app.read { ViewModelProvider(it)[HomeViewModel::class.java] }
            app.awaitUntil { home.homeLayout.value != null }
            val layout = home.homeLayout.value!!
            assertEquals("Latest", layout.latest.title)
            assertEquals(listOf("Battle Reports", "Painting"), layout.shows.map { it.title })
            assertEquals(listOf("Articles"), layout.articles.map { it.title })
        }
    }
}
