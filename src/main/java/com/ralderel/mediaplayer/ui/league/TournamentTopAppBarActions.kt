/*
 * Fills the top app bar's action row for the tournament screen from current view model state. The
 * action bar's flags are read from model.tournament and model.userRegistration each time invoke
 * runs. The handlers read that state again at tap time, so they see later changes.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler
import navigation.Navigator
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationManageViewDestination
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel

internal class TournamentTopAppBarActions(
    private val model: TournamentViewModel,
    private val accountViewModel: AccountViewModel,
    private val navigation: Navigator,
    private val uriHandler: UriHandler,
) : Function3<RowScope, Composer?, Int?, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int?) {
        // The fifth flag is true when the tournament state is Ended or registration is Closed;
        // with no tournament loaded, both comparisons are false. onCopyFromPasteboard opens the
        // tournament url. onRegister navigates to registration management with the tournament and
        // the current user registration, and does nothing if no tournament is loaded.
        TournamentViewActionBar(
            model.tournament.value?.info_url != null,
            model.tournament.value?.url != null,
            model.userRegistration.value != null,
            model.registrationAvailable,
            model.tournament.value?.state == Tournament.State.Ended || model.tournament.value?.registration_state == Tournament.RegistrationState.Closed,
            tournamentAccountAction(model = model, accountViewModel = accountViewModel, navigation = navigation),
            tournamentUriAction(model = model, uriHandler = uriHandler),
            onCopyFromPasteboard = {
                model.tournament.value?.url?.let { url -> uriHandler.openUri(url) }
            },
            onRegister = {
                model.tournament.value?.let { tournament ->
                    navigation.navigate(
                        TournamentRegistrationManageViewDestination(
                            tournament = tournament,
                            userRegistration = model.userRegistration.value
                        ),
                        null
                    )
                }
            },
        )
    }
}
