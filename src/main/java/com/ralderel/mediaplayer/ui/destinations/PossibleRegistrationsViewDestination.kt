package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.league.PossibleRegistrationsView
import com.ralderel.mediaplayer.ui.navtype.eventTypeEnumNavType
import J0.c_2
import Nc.d_2
import P8.a_2
import P8.b_2

/**
 * Route argument "filter" is optional; a null filter is carried through the route and back into
 * NavArgs.
 */
object PossibleRegistrationsViewDestination : TypedDestination<PossibleRegistrationsViewDestination.NavArgs> {
    data class NavArgs(val filter: Tournament.EventType?)

    override val baseRoute: String
        get() = "possible_registrations_view"

    override val route: String
        get() = "$baseRoute?filter={filter}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("filter") {type = eventTypeEnumNavType; nullable = true})

    override fun invoke(navArgs: NavArgs) = invoke(filter = navArgs.filter)

    // A missing filter is written into the route as the null marker.
    operator fun invoke(filter: Tournament.EventType?) = d_2.a("$baseRoute?filter=${filter?.name ?: "%02null%03"}")
    /**
     * An absent filter gives a null filter here rather than an error.
     */
    override fun argsFrom(bundle: Bundle?) = NavArgs(filter = eventTypeEnumNavType.safeGet(bundle, "filter") as Tournament.EventType?)
    /**
     * A missing "filter" key in saved state also yields null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(filter = savedStateHandle.get<Tournament.EventType>("filter"))

    @Composable
    override fun b_2<NavArgs>.Content() {
        val scopeImpl = this as a_2<*>
        // The cast assumes the scope's lazy value holds this destination's own NavArgs.
        val navArgs = (scopeImpl.a as Lazy<*>).value as NavArgs
        // The recipient is tied to TournamentRegistrationManageViewDestination with a Boolean
        // result type.
        val resultRecipient = c_2.O(b(), TournamentRegistrationManageViewDestination::class.java, Boolean::class.javaObjectType)
        val navigator = scopeImpl.e()
        PossibleRegistrationsView(resultRecipient = resultRecipient, navigator = navigator, filter = navArgs.filter)
    }
}
