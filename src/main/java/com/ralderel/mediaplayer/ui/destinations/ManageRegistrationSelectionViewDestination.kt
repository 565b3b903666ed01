/*
 * Describes the registration selection screen as a destination with one optional leagueId, passed
 * as a query parameter. The invoke overloads build the route, the argument is declared nullable
 * with a null default, and the argsFrom overloads read it back into NavArgs, giving null when it
 * is absent.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.ui.league.ManageRegistrationSelectionView

object ManageRegistrationSelectionViewDestination :
    TypedDestination<ManageRegistrationSelectionViewDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.leagueId)
    }

    /**
     * As an example, leagueId 5 gives "manage_registration_selection_view?leagueId=5".
     */
    operator fun invoke(leagueId: Int? = null): Direction {
        return Direction(baseRoute + "?leagueId=" + DestinationsIntNavType.serializeValue(leagueId))
    }

    override val baseRoute = "manage_registration_selection_view"

    /**
     * Using a query parameter instead of a path segment means the route can still match when
     * leagueId is not supplied.
     */
    override val route = "$baseRoute?leagueId={leagueId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("leagueId") {
                type = DestinationsIntNavType
                nullable = true
                defaultValue = null
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (leagueId) = navArgs
        ManageRegistrationSelectionView(navigation = destinationsNavigator, leagueId = leagueId)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Unlike the mandatory arguments elsewhere, a missing leagueId is not an error here; it
        // becomes a null field.
        return NavArgs(DestinationsIntNavType.safeGet(bundle, "leagueId"))
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // An absent value, or one that is not an Int, becomes null through the safe cast.
        return NavArgs(savedStateHandle.get<Any?>("leagueId") as? Int)
    }

    data class NavArgs(
        val leagueId: Int? = null,
    )
}
