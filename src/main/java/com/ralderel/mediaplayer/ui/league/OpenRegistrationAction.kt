package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationManageViewDestination
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel

/**
 * Creates an action that opens the registration screen.
 *
 * @param model The tournament view model.
 * @param accountViewModel The account view model.
 * @param navigation The navigation controller.
 * @return A function that opens the registration screen.
 */
internal fun joinTournamentEventAction(
    model: TournamentViewModel,
    accountViewModel: AccountViewModel,
    navigation: c_2
): () -> Unit = fun() {
    // Restricted events need a user with an active backstage membership. Without one, only
    // PaywallViewDestination is passed to g. A null tournament counts as unrestricted here.
    if (model.tournament.value?.is_membership_restricted == true) {
        val user = accountViewModel.user
        if (user == null || !user.hasActiveBackstageMembership) {
            navigation.g(PaywallViewDestination, null)
            return
        }
    }

    // Does nothing while the tournament is null. A null userRegistration is still passed on to the
    // destination.
    model.tournament.value?.let { t ->
        val reg = model.userRegistration.value
        navigation.g(TournamentRegistrationManageViewDestination(t, reg), null)
    }
}
