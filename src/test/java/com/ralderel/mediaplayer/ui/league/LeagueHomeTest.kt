/*
 * Robolectric UI tests that open a league screen with AppScenario and app.openLeague under a given
 * account, then drive it by tapping and waiting for text. The empty compose rule launches no
 * activity itself; AppScenario is handed the rule, and use closes the scenario after each test.
 * Two tests reach past the UI. One edits the stub server's player list in place to make a profile
 * request fail, then restores it. The other fetches the Wrapped data over HTTP with the stored
 * token and navigates to its destination on the activity.
 */
package com.ralderel.mediaplayer.ui.league

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ralderel.mediaplayer.AppScenario
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.StubApi
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.ui.destinations.WrappedViewDestination
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedResponse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** League home, a league's overview, event search, an event, and the season's Wrapped. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeagueHomeTest {
    /**
     * createEmptyComposeRule starts no activity, so this rule only reaches what AppScenario
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun leagueHomeListsTheSeasonAndLeaguesAndSavesOnlyASixDigitMatchPin() = AppScenario(compose).use { app ->
        app.openLeague(compose, "ann@example.com", "backstage1")
        compose.waitForText("Season 3")
        compose.waitForText("Southern League")
        compose.tap("Change Match Pin")
        compose.type(-1, "123")
        compose.done(-1)
        compose.waitForText("The pin must be 6 digits")
        // The rejected three-digit pin must not have been saved, and this is checked before the
        // valid pin is typed.
        assertNotEquals("123", storedPin(1))
        compose.type(-1, "135790")
        compose.done(-1)
        // Saving is polled for up to 10 000 ms instead of waitUntil's default of 1 000 ms.
        compose.waitUntil(10_000) { storedPin(1) == "135790" }
        // onAllNodesWithText matches the whole text by default, so this waits for the node reading
        // exactly Match Pin to go, while Change Match Pin may stay.
        compose.waitUntil { compose.onAllNodesWithText("Match Pin").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aLeagueOverviewShowsItsLeaderboardAndItsEvents() = AppScenario(compose).use { app ->
        app.openLeague(compose, "bo@example.com", "guestpass2")
        compose.tap("Northern League")
        compose.waitForText("My League Rank")
        compose.waitForText("Bo Blake")
        compose.tap("Events")
        compose.waitForText("Northern Grand Tournament: York", substring = true)
    }

    @Test
    fun searchEventsListsTheFirstLeaguesEventsAndItsBackButtonReturns() = AppScenario(compose).use { app ->
        app.openLeague(compose, "bo@example.com", "guestpass2")
        compose.tap("Search Events")
        compose.waitForText("Northern Grand Tournament: York", substring = true)
        compose.tapIcon("Back")
        // Change Match Pin is the text these tests use to recognise the League home.
        compose.waitForText("Change Match Pin")
    }

    /** Going back to an event from a player's profile lists its qualifiers once (their keys stay unique). */
    @Test
    fun anEventShowsItsRoundsAndStandingsAgainAfterAPlayerIsOpened() = AppScenario(compose).use { app ->
        app.openLeague(compose, "bo@example.com", "guestpass2")
        compose.openFinishedEvent("Northern Open: Leeds")
        compose.waitForText("Round 1")
        compose.tap("Leaderboard")
        // While the server can't find her, her profile shows its error, and OK returns to the event.
        val players = StubApi.start().store.list("leaguePlayers")
        // single fails the test at once if the list holds no player with id 22, or more than one.
        val dana = players.single { it.asJsonObject["id"].asInt == 22 }
        players.remove(dana)
        compose.tap("Dana Holt")
        compose.waitForText("Error")
        // She is added back at the end of the list, not at her old position, and before OK, so the
        // second tap on her name finds her.
        players.add(dana)
        compose.tap("OK")
        compose.tap("Leaderboard")
        compose.tap("Dana Holt")
        compose.waitForText("Event Profile")
        compose.tapIcon("Back")
        compose.tap("Leaderboard")
        compose.waitForText("Final Standings")
        // Scrolling down to the leaderboard's header composes every qualifier row on the way (a
        // key used twice stops the list there).
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("Leaderboard"))
        // No assertion follows, so the test passes as long as composing the rows on the way throws
        // nothing; a key used twice in a lazy list throws.
        compose.waitForIdle()
    }

    /** The League home offers Wrapped only before a date that its code fixes; the test opens it as that button does. */
    @Test
    fun wrappedStepsThroughItsStagesAndCloses() = AppScenario(compose).use { app ->
        app.openLeague(compose, "ann@example.com", "backstage1")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The !! fails the test if the sign-in done by openLeague stored no credentials.
        val token = SecurityService(context).getUserCredentials()!!.token
        // HttpURLConnection's getInputStream throws on a 4xx or 5xx status, so an error from the
        // Wrapped endpoint fails the test here.
        val answer = URL(context.getString(R.string.api_base_url) + "api/v2/user/season/1/wrapped").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().reader().readText()
        val wrapped = Gson().fromJson(answer, WrappedResponse::class.java)
        // onActivity runs the block on the main thread, where navigation must happen; the route is
        // built from the fetched WrappedResponse.
        app.scenario.onActivity { it.navHostController!!.navigate(WrappedViewDestination(wrapped).route) }
        compose.waitForText("Thank you", substring = true)
        // One Next reaches each of the five stages. A sixth Next, below, shows the user's name,
        // and Previous goes back to the last stage.
        for (stage in listOf("events this year", "games were played", "Your highest score was", "You placed", "Your final rank")) {
            compose.tap("Next")
            compose.waitForText(stage, substring = true)
        }
        compose.tap("Next")
        compose.waitForText("Ann Avery")
        compose.tap("Previous")
        compose.waitForText("Your final rank", substring = true)
        compose.tap("Close")
        compose.waitForText("Change Match Pin")
    }
}
