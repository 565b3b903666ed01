/*
 * Covers the match and score screens of a finished event and of score submission, through the
 * LeagueSteps helpers. Player views are opened from the event's leaderboard and match list. Score
 * entry is checked both in the stub's stored scorecards and on the refreshed match screen. A
 * player's submission and an organiser's edit use different forms: the first needs an opponent PIN
 * and a confirmation, the second has two direct score fields.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.ralderel.mediaplayer.AppScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A player's event profile, a match, and scores from a player and from an organiser. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeagueScoresTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aPlayersEventProfileShowsTheirMatchesAndRoster() = AppScenario(compose).use { app ->
        app.openLeague(compose, "ann@example.com", "backstage1")
        compose.openFinishedEvent("Northern Open: Leeds")
        compose.tap("Leaderboard")
        compose.tap("Cato Reyes")
        compose.waitForText("Event Profile")
        compose.waitForText("Dana Holt", substring = true)
        compose.tap("List")
        compose.waitForText("Necrons - Awakened Dynasty", substring = true)
    }

    @Test
    fun aMatchShowsBothPlayersScores() = AppScenario(compose).use { app ->
        app.openLeague(compose, "ann@example.com", "backstage1")
        compose.openFinishedEvent("Northern Open: Leeds")
        compose.tap("Ann Avery")
        compose.waitForText("Match Overview")
        compose.waitForText("Bo Blake")
        compose.waitForText("Table 1")
    }

    /** A wrong PIN brings the server's message; the opponent's own PIN stores the match. */
    @Test
    fun aPlayersScoreIsStoredWithTheOpponentsPinAndRefusedWithAWrongOne() = AppScenario(compose).use { app ->
        app.openLeague(compose, "ann@example.com", "backstage1")
        compose.tap("Submit Scores")
        compose.tap("Northern League Online")
        compose.waitForText("Select Opponent")
        // Field 0 is the user's own score. The opponent picker then opens with its search box as
        // field 0.
        compose.type(0, "60")
        compose.tap("Select Opponent")
        compose.type(0, "Cato")
        // The opponent search waits out its debounce before filtering, so 600 ms of main looper
        // time let the matching name appear.
        compose.passTime(600)
        compose.tap("Cato Reyes")
        compose.tapIcon("Back")
        // Back returns to the form with the opponent filled in; fields 1 and 2 are then the
        // opponent's score and the PIN.
        compose.waitForText("Cato Reyes")
        compose.type(1, "55")
        // The wrong PIN goes first, so the same form can be retried with the right one after the
        // error dialog is dismissed.
        for (pin in listOf("210022", "210021")) {
            compose.type(2, pin)
            compose.tap("Submit")
            compose.waitForText("Make sure to check the factions are correct. These are the player's current active factions.")
            // last = true picks the confirmation dialog's Submit over the form's own.
            compose.tap("Submit", last = true)
            if (pin == "210022") {
                compose.waitForText("opponent_pin: The opponent's match PIN is incorrect.")
                compose.tap("Dismiss")
            }
        }
        compose.waitForText("Score Submitted!")
        // The newest match in the store is the one just submitted, and its scorecards are picked
        // by that match id.
        val cards = stored("scorecards").filter { it["match_id"].asInt == stored("matches").last()["id"].asInt }
        // Player 1 scores 60 and player 21 scores 55, in that order, matching the submitter's and
        // the opponent's typed scores.
        assertEquals(listOf(1 to 60, 21 to 55), cards.map { it["player_id"].asInt to it["score"].asInt })
    }

    @Test
    fun anOrganiserChangesAMatchsScores() = AppScenario(compose).use { app ->
        app.openLeague(compose, "cy@example.com", "crewpass3")
        compose.openFinishedEvent("Northern Open: Leeds")
        compose.tap("Bo Blake")
        compose.tap("Change scores")
        compose.waitForText("TO Score Submission")
        compose.type(0, "40")
        compose.type(1, "60")
        compose.tap("Submit")
        compose.tap("Dismiss")
        compose.tapIcon("Back")
        compose.waitForText("Match Overview")
        // The refreshed match screen must show both new scores.
        compose.waitForText("40")
        compose.waitForText("60")
    }
}
