/*
 * Small extension functions on DestinationsNavigator for the tournament screens. Each one builds a
 * single typed destination from the objects at hand and pushes it.
 */
package com.ralderel.mediaplayer.ui.league

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.destinations.MatchViewDestination
import com.ralderel.mediaplayer.ui.destinations.SubmitScoresViewDestination
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationManageViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination

// Navigation used by TournamentView. The membership check for restricted events stays with the
// caller; these only open the destinations.

/**
 * Opens the registration screen of a tournament. A null registration registers anew; a present
 * one is edited.
 */
fun DestinationsNavigator.toRegistration(tournament: Tournament, registration: TournamentRegistration? = null) {
    // The tournament and registration objects go into the destination's arguments whole, so the
    // registration screen starts from them without loading them.
    navigate(TournamentRegistrationManageViewDestination(tournament, registration))
}

/**
 * Opens the same registration screen for the user's existing registration of the tournament.
 */
fun DestinationsNavigator.toManageRegistration(tournament: Tournament, registration: TournamentRegistration?) {
    // Builds exactly the same destination as toRegistration; the only difference is that here the
    // registration argument has no default.
    navigate(TournamentRegistrationManageViewDestination(tournament, registration))
}

/**
 * Opens a player's registration in this tournament (match history and list).
 */
fun DestinationsNavigator.toUser(userId: Int, tournament: Tournament) {
    // The destination receives ids only: the given user id and the tournament's id.
    navigate(UserTournamentRegistrationViewDestination(userId, tournament.id))
}

/**
 * Only the match id is passed on, so the match view loads the match by id.
 */
fun DestinationsNavigator.toMatch(match: Match) {
    navigate(MatchViewDestination(match.id))
}

/**
 * Opens score submission for this tournament with no match and no preselected opponent.
 */
fun DestinationsNavigator.toSubmitScore(tournament: Tournament) {
    navigate(SubmitScoresViewDestination(tournament.id, null, null))
}
