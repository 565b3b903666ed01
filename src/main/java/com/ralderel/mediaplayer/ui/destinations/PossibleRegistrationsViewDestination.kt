/*
 * Declares the navigation destination for the possible-registrations screen, whose only argument
 * is an optional event-type filter carried as a route query parameter. Callers build a Direction
 * through invoke, argsFrom recovers NavArgs from a Bundle or a SavedStateHandle, and Content
 * renders the screen with those arguments plus insets taken from the scope's dependencies.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.league.PossibleRegistrationsView
import com.ralderel.mediaplayer.ui.navtype.eventTypeEnumNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction

object PossibleRegistrationsViewDestination : TypedDestination<PossibleRegistrationsViewDestination.NavArgs> {
    data class NavArgs(val filter: Tournament.EventType?)

    override val baseRoute: String
        get() = "possible_registrations_view"

    override val route: String
        get() = "$baseRoute?filter={filter}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("filter") {type = eventTypeEnumNavType; nullable = true})

    override fun invoke(navArgs: NavArgs): Direction = invoke(filter = navArgs.filter)

    // A missing filter is written into the route as the null marker.
    operator fun invoke(filter: Tournament.EventType?): Direction = Direction("$baseRoute?filter=${eventTypeEnumNavType.serializeValue(filter)}")
    /**
     * Unlike the postId destinations, a missing filter is not an error: whatever safeGet yields,
     * null included, becomes the filter.
     */
    override fun argsFrom(bundle: Bundle?) = NavArgs(filter = eventTypeEnumNavType.safeGet(bundle, "filter"))
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(filter = savedStateHandle.get<Tournament.EventType>("filter"))

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Subscribes to Boolean results returned from the tournament registration manage
        // destination, and the recipient is then handed to the view.
        val resultRecipient = resultRecipient<TournamentRegistrationManageViewDestination, Boolean>()
        PossibleRegistrationsView(insets = buildDependencies().require(), resultRecipient = resultRecipient, navigation = destinationsNavigator, filter = navArgs.filter)
    }
}
