/*
 * Private composable that renders UserLeagueMatchHistoryViewBody from the caller's tournament,
 * player and overview plus fixed sample values. Its callback arguments are the empty
 * IgnoreFactionSelected, NoOpAction and IgnoreFactionChanged objects, so interactions inside the
 * rendered body change no state.
 */
package com.ralderel.mediaplayer.ui.league

import N8.d_2
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.LeagueRegistrationOverview
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.TournamentPlayer

@Composable
private fun UserLeagueMatchHistoryPreviewContent(tournament: Tournament,
                                                 player: TournamentPlayer,
                                                 overview: LeagueRegistrationOverview) {

	// Sample faction with id 15 and its two trailing fields left null.
	val previewFaction = Faction(
		15,
		"Nidz",
		null,
		null)

	// Wraps the single given tournament, so the body receives exactly one entry.
	val tournaments = listOf(
		tournament)

	UserLeagueMatchHistoryViewBody(
		null,
		1,
		previewFaction,
		player,
		overview,
		tournaments,
		rememberLazyListState(),
		false,
		false,
		true,
		true,
		IgnoreFactionSelected,
		NoOpAction,
		IgnoreFactionChanged,
		d_2.y)

}
