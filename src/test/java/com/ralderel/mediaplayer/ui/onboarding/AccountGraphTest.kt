/*
 * Tests MainActivity's ViewModels directly instead of going through the screens. Actions are
 * called on the activity, awaitUntil polls until the state changes, and read fetches values on the
 * activity. Covers sign-up, login, login errors and the home layout as the stub API serves them.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.ralderel.mediaplayer.AppScenario
import com.ralderel.mediaplayer.model.MembershipType
import com.ralderel.mediaplayer.model.login.LaravelValidationException
import com.ralderel.mediaplayer.ui.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ViewModels as the app's Hilt graph makes them for MainActivity, against the API in stubs/. */
@RunWith(RobolectricTestRunner::class)
class AccountGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun signsUpThenLogsInAndHoldsTheMemberships() = AppScenario(compose).use { app ->
        val email = "player${System.nanoTime()}@example.com"
        app.scenario.onActivity { it.accountViewModel.signUp(email, "secret123", "New Player") }
        app.awaitUntil { it.accountViewModel.user?.email == email }
        assertEquals("New Player", app.read { it.accountViewModel.user!!.displayname })

        // Logging out first means the sign-in starts from a signed-out account.
        app.scenario.onActivity { it.accountViewModel.logout() }
        app.signIn("ann@example.com", "backstage1")
        val ann = app.read { it.accountViewModel.user!! }
        // The member holds exactly one plan, whose id is the monthly On Demand Backstage raw
        // value.
        assertEquals(listOf(MembershipType.OnDemandBackstageMonthly.rawValue), ann.memberships.map { it.planID })
        assertTrue(ann.hasActiveBackstageMembership)
    }

    @Test
    fun aWrongPasswordGivesTheErrorTheViewModelShows() = AppScenario(compose).use { app ->
        app.scenario.onActivity { it.accountViewModel.login("ann@example.com", "not-her-password", it) }
        // Waits on the error state, since the failure shows there rather than as a thrown
        // exception in the test.
        app.awaitUntil { it.accountViewModel.error.value != null }
        val error = app.read { it.accountViewModel.error.value }
        assertTrue(error is LaravelValidationException)
        // The message joins the failing field's name and the server's text.
        assertEquals("email: These credentials do not match our records.", error!!.localizedMessage)
        // A failed login must leave no user.
        assertNull(app.read { it.accountViewModel.user })
    }

    @Test
    fun homeViewModelLoadsTheHomeLayoutSections() = AppScenario(compose).use { app ->
        val home = app.viewModel<HomeViewModel>()
        // The layout loads asynchronously and stays null until it arrives.
        app.awaitUntil { home.homeLayout.value != null }
        val layout = home.homeLayout.value!!
        assertEquals("Latest", layout.latest.title)
        assertEquals(listOf("Battle Reports", "Painting"), layout.shows.map { it.title })
        assertEquals(listOf("Articles"), layout.articles.map { it.title })
    }
}
