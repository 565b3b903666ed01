/*
 * Defines the navigation destination for the registered-tournaments screen, carrying one optional
 * event type. Arguments are read back either from a navigation Bundle or from a SavedStateHandle,
 * in both cases under the "eventType" key. The invoke overloads build the matching Direction, and
 * Content passes the decoded event type to RegisteredTournamentsView.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.league.RegisteredTournamentsView
import com.ralderel.mediaplayer.ui.navtype.eventTypeEnumNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object RegisteredTournamentsViewDestination :
    TypedDestination<RegisteredTournamentsViewDestination.NavArgs> {

    data class NavArgs(val eventType: Tournament.EventType?)

    override val baseRoute: String = "registered_tournaments_view"

    /**
     * The query-parameter form keeps eventType optional; invoke fills the placeholder with a
     * concrete value.
     */
    override val route: String = "$baseRoute?eventType={eventType}"

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Uses the same NavType declared in arguments, so reading matches the declared argument
        // type.
        val eventType = eventTypeEnumNavType.safeGet(bundle, "eventType")

        return NavArgs(
            eventType = eventType,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        eventType = savedStateHandle["eventType"],
    )

    override operator fun invoke(navArgs: NavArgs): Direction = invoke(
        eventType = navArgs.eventType,
    )

    operator fun invoke(eventType: Tournament.EventType?): Direction {
        // A missing event type is written as an encoded null marker
        val serializedEventType = eventType?.name ?: "%02null%03"

        // The key written here must match the placeholder in route and the name in arguments.
        return Direction("$baseRoute?eventType=$serializedEventType")
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        RegisteredTournamentsView(navigation = destinationsNavigator, eventType = args.eventType)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("eventType") {
                type = eventTypeEnumNavType
                // Nullable matches the nullable eventType in NavArgs.
                nullable = true
            },
        )
}
