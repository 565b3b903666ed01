/*
 * Describes the navigation destination that opens TournamentRegistrationManageView for a
 * tournament and an optional registration. invoke serialises both into the route, and argsFrom
 * rebuilds NavArgs from a Bundle or SavedStateHandle. Content renders the view with a Boolean
 * result navigator, so the view can hand a result back to the screen that opened it.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationManageView
import com.ralderel.mediaplayer.ui.navtype.tournamentNavType
import com.ralderel.mediaplayer.ui.navtype.tournamentRegistrationNavType

object TournamentRegistrationManageViewDestination : TypedDestination<TournamentRegistrationManageViewDestination.NavArgs> {
    override val baseRoute: String = "tournament_registration_manage_view"

    /**
     * tournament is a required path segment, while registration is a query parameter, which lets
     * it be left out or null.
     */
    override val route: String = "tournament_registration_manage_view/{tournament}?registration={registration}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (tournament, registration) = navArgs
        // The view gets two navigators: this one returns a Boolean to the previous screen, and
        // destinationsNavigator is passed separately as navNavigator.
        val navigator = resultBackNavigator<Boolean>()
        TournamentRegistrationManageView(tournament = tournament, registration = registration, insets = buildDependencies().require(), navigator = navigator, navNavigator = destinationsNavigator)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("tournament") { type = tournamentNavType },
            navArgument("registration") {
                type = tournamentRegistrationNavType
                // This must stay true to match the nullable registration in NavArgs, or the
                // argument could not carry a null value.
                nullable = true
            },
        )

    data class NavArgs(
        val tournament: Tournament,
        val registration: TournamentRegistration?,
    )

    /**
     * The registration query is always appended, even for null, so
     * tournamentRegistrationNavType.serializeValue decides how a missing registration is written.
     */
    operator fun invoke(tournament: Tournament, registration: TournamentRegistration?): Direction = Direction("tournament_registration_manage_view/${tournamentNavType.serializeValue(tournament)}?registration=${tournamentRegistrationNavType.serializeValue(registration)}")

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        tournament = tournamentNavType.safeGet(bundle, "tournament") ?: throw RuntimeException("'tournament' argument is mandatory, but was not present!"),
        registration = tournamentRegistrationNavType.safeGet(bundle, "registration"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        tournament = tournamentNavType.get(savedStateHandle, "tournament") ?: throw RuntimeException("'tournament' argument is mandatory, but was not present!"),
        registration = tournamentRegistrationNavType.get(savedStateHandle, "registration"),
    )

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.tournament, navArgs.registration)
}
