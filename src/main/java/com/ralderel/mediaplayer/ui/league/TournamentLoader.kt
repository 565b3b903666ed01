package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Loads the tournament data.
 *
 * @param model The tournament view model.
 * @param tournament The tournament.
 * @param accountViewModel The account view model.
 * @param qualifiersViewModel The tournament qualifiers view model.
 */
internal suspend fun loadTournamentData(
    model: TournamentViewModel,
    tournament: Tournament,
    accountViewModel: AccountViewModel,
    qualifiersViewModel: TournamentQualifiersViewModel
) = coroutineScope {
    // joinAll waits for all four requests, and coroutineScope cancels the others and rethrows if
    // one fails.
    joinAll(
        launch {
            // Keeps data that is already loaded instead of requesting it again.
            if (model.pagedResponse.value == null) {
                model.loadInitialData(tournament)
            }
        },
        launch {
            // Registration status is only fetched when there is a user.
            accountViewModel.user?.let { user ->
                model.fetchRegistrationStatus(user.id)
            }
        },
        launch {
            // Whitelist IDs and qualifiers are only fetched for physical events.
            if (tournament.event_type == Tournament.EventType.Physical) {
                model.fetchUserTournamentWhitelistIds()
            }
        },
        launch {
            if (tournament.event_type == Tournament.EventType.Physical) {
                qualifiersViewModel.fetchQualifiers(tournament.id)
            }
        }
    )
}
