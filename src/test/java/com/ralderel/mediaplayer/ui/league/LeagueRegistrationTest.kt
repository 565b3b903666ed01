/*
 * Exercises the league's registration flows end to end with accounts in different states: one with
 * no league profile yet, and others that already hold factions and registrations. Each test drives
 * the screens with the LeagueSteps helpers. Where a screen's effect is not visible, the test reads
 * the stub API's store through stored and matches records by user, faction and tournament ids.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.ralderel.mediaplayer.AppScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Joining the league, profiles and active factions, rosters, and event registration. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeagueRegistrationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNewPlayerJoinsTheLeagueWithAFactionThenEntersItsOnlineEvent() = AppScenario(compose).use { app ->
        app.openLeague(compose, "cy@example.com", "crewpass3")
        compose.tap("Join The League")
        compose.tap("Northern League Online")
        compose.tap("Select League Faction")
        compose.tap("Chaos Daemons")
        compose.waitForText("Selected Faction")
        // The registration is sent only once the league has loaded (its name in the top bar).
        compose.waitForText("Northern League")
        // The submit control is a hold button. pressAndHold presses at half the window's width and
        // 60% of its height for 2.5 seconds of the compose clock.
        compose.pressAndHold({ width, height -> Offset(width / 2, height * 0.6f) }, 2_500)
        // User 3 is the account signed in here and faction 13 is the one chosen, so a match means
        // the joining registration reached the server.
        compose.waitUntil(10_000) { stored("leagueRegistrations").any { it["user_id"].asInt == 3 && it["faction_id"].asInt == 13 } }
        compose.waitForText("Manage Registration")
        compose.tap("Register")
        compose.waitForText("Registration success")
        // Exactly one event registration for user 3 and tournament 2 must exist, so the Register
        // tap was not sent twice.
        assertEquals(1, stored("tournamentRegistrations").count { it["user_id"].asInt == 3 && it["tournament_id"].asInt == 2 })
        // Dismiss hands the completed registration back, and the event list (its only event) returns to League home.
        compose.tap("Dismiss")
        compose.waitForText("Search Events")
        // No Event Registration text may remain after Dismiss, which shows that the registration
        // screen was left.
        assertEquals(0, compose.onAllNodesWithText("Event Registration").fetchSemanticsNodes().size)
    }

    /** The profile shows the active faction that the server holds after each change, back and forth. */
    @Test
    fun aPlayerMakesAnotherFactionActiveAndSwitchesBack() = AppScenario(compose).use { app ->
        app.openLeague(compose, "ann@example.com", "backstage1")
        compose.tap("League Profile")
        compose.waitForText("Active")
        // Runs in two rounds: it switches to the other faction and then back, so the account ends
        // on its first faction again.
        for ((from, to) in listOf("Space Marines" to "Tyranids", "Tyranids" to "Space Marines")) {
            compose.tap(from)
            compose.tap(to)
            compose.tap("Make active")
            // The confirm button's text names the target faction.
            compose.tap("Make $to your active faction?")
            compose.waitForText("Active")
            // After confirmation, the Make active button is gone for the faction that is now
            // active.
            assertEquals(0, compose.onAllNodesWithText("Make active").fetchSemanticsNodes().size)
        }
    }

    @Test
    fun aPlayerSavesAFactionRosterAndReadsItBack() = AppScenario(compose).use { app ->
        app.openLeague(compose, "bo@example.com", "guestpass2")
        compose.tap("League Profile")
        compose.tap("Edit List")
        // This placeholder shows while no roster is saved for the faction.
        compose.waitForText(">>Your list here<<")
        compose.type(0, "Orks - War Horde (2000 points)")
        compose.tap("Save")
        // Reopening the editor shows what the server now returns for the roster.
        compose.tap("Edit List")
        compose.waitForText("Orks - War Horde (2000 points)")
    }

    @Test
    fun aPlayerRegistersToAnEventAndChangesTheFaction() = AppScenario(compose).use { app ->
        app.openLeague(compose, "ann@example.com", "backstage1")
        compose.tap("Search Events")
        compose.tap("Northern Grand Tournament: York")
        compose.tap("Register")
        // The first Register opens the form with a faction already chosen; the second Register
        // submits it.
        compose.waitForText("Tyranids")
        compose.tap("Register")
        compose.tap("Dismiss")
        // The icon with this description is what leads to Manage Registration.
        compose.tapIcon("Localized description")
        compose.tap("Manage Registration")
        compose.tap("Tyranids")
        compose.tap("Edit Registration")
        compose.waitForText("Registration success")
        // single fails on zero or on several registrations for tournament 3, so the edit must
        // update the existing record and not add another.
        val registration = stored("tournamentRegistrations").single { it["user_id"].asInt == 1 && it["tournament_id"].asInt == 3 }
        assertEquals(26, registration["faction_id"].asInt)
    }
}
