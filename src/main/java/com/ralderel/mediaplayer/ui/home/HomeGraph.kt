/*
 * Chooses where an entry leads: on-demand entries open the post only for active backstage members
 * and the paywall otherwise, while other entries open the post for any signed-in user.
 */
package com.ralderel.mediaplayer.ui.home

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.PostViewDestination

fun NavigateTo(
    navigation: DestinationsNavigator,
    entry: Entry,
    user: User?,
    presentSignInRegisterAlert: () -> Unit
) {
    val destination = if (entry.isOnDemand) {
        // With a null user this is null, not true, so signed-out users also get the paywall.
        if (user?.hasActiveBackstageMembership == true) {
            PostViewDestination(entry.id)
        } else {
            PaywallViewDestination
        }
    } else {
        if (user == null) {
            presentSignInRegisterAlert()
            return
        } else {
            PostViewDestination(entry.id)
        }
    }
    navigation.navigate(destination)
}
