/*
 * Defines the navigation destination for the match scoring setup screen: it turns five arguments
 * into a route, reads them back from a Bundle or SavedStateHandle, and shows MatchScoringSetupView
 * with them. Each invoke overload serializes every value with the nav type that arguments declares
 * for the same name, so a route built here parses back into the same NavArgs that argsFrom
 * returns. Content joins the parsed NavArgs with two callbacks taken from the dependency
 * container.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ralderel.mediaplayer.ui.league.MatchScoringSetupView
import com.ralderel.mediaplayer.ui.navtype.matchNavType
import com.ralderel.mediaplayer.ui.navtype.scorecardNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object MatchScoringSetupViewDestination :
    TypedDestination<MatchScoringSetupViewDestination.NavArgs> {
    /**
     * Holds the screen's five inputs; only selectedScorecard may be null.
     */
    data class NavArgs(
        val match: Match,
        val selectedPlayerIndex: Int,
        val selectedScorecard: Scorecard?,
        val matchBelongsToLoggedInUser: Boolean,
        val hasLeagueAccess: Boolean
    )
    override val baseRoute: String = "match_scoring_setup_view"
    /**
     * The four mandatory values are path segments and selectedScorecard is an optional query
     * parameter, so it may be left out of the route. Any new argument must be added here, in
     * arguments, in the invoke string and in both argsFrom overloads under the same name.
     */
    override val route: String = "match_scoring_setup_view/{match}/{selectedPlayerIndex}/{matchBelongsToLoggedInUser}/{hasLeagueAccess}?selectedScorecard={selectedScorecard}"
    /**
     * Each navArgument name must match a placeholder in route; only selectedScorecard is marked
     * nullable.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("match") { type = matchNavType },
            navArgument("selectedPlayerIndex") { type = DestinationsIntNavType },
            navArgument("selectedScorecard") { type = scorecardNavType; nullable = true },
            navArgument("matchBelongsToLoggedInUser") { type = DestinationsBooleanNavType },
            navArgument("hasLeagueAccess") { type = DestinationsBooleanNavType }
        )
    /**
     * Builds the path segments in the same order as the placeholders in route. For example, index
     * 2 with both flags false gives ".../2/false/false?selectedScorecard=..." after the serialized
     * match.
     */
    operator fun invoke(
        match: Match,
        selectedPlayerIndex: Int,
        selectedScorecard: Scorecard?,
        matchBelongsToLoggedInUser: Boolean,
        hasLeagueAccess: Boolean
    ): Direction = Direction(
            "$baseRoute/${
                matchNavType.serializeValue(match)}/${
                DestinationsIntNavType.serializeValue(selectedPlayerIndex)}/${
                DestinationsBooleanNavType.serializeValue(matchBelongsToLoggedInUser)}/${
                DestinationsBooleanNavType.serializeValue(hasLeagueAccess)}?selectedScorecard=${
                scorecardNavType.serializeValue(selectedScorecard)
            }"
        )
    /**
     * Unpacks NavArgs into the named overload, so both overloads always produce the same route
     * string.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(
        match = navArgs.match,
        selectedPlayerIndex = navArgs.selectedPlayerIndex,
        selectedScorecard = navArgs.selectedScorecard,
        matchBelongsToLoggedInUser = navArgs.matchBelongsToLoggedInUser,
        hasLeagueAccess = navArgs.hasLeagueAccess,
    )
    /**
     * Each mandatory value that is missing from the Bundle throws a RuntimeException naming that
     * argument. A missing selectedScorecard becomes null instead.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        match = matchNavType.safeGet(bundle, "match") ?: throw RuntimeException("'match' argument is mandatory, but was not present!"),
        selectedPlayerIndex = DestinationsIntNavType.safeGet(bundle, "selectedPlayerIndex") ?: throw RuntimeException("'selectedPlayerIndex' argument is mandatory, but was not present!"),
        selectedScorecard = scorecardNavType.safeGet(bundle, "selectedScorecard"),
        matchBelongsToLoggedInUser = DestinationsBooleanNavType.safeGet(bundle, "matchBelongsToLoggedInUser") ?: throw RuntimeException("'matchBelongsToLoggedInUser' argument is mandatory, but was not present!"),
        hasLeagueAccess = DestinationsBooleanNavType.safeGet(bundle, "hasLeagueAccess") ?: throw RuntimeException("'hasLeagueAccess' argument is mandatory, but was not present!")
    )
    /**
     * The Int and Boolean values are read as Any and cast with as?, so a value stored under the
     * wrong type throws the same "mandatory" error as a missing one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        match = matchNavType.get(savedStateHandle, "match") ?: throw RuntimeException("'match' argument is mandatory, but was not present!"),
        selectedPlayerIndex = savedStateHandle.get<Any>("selectedPlayerIndex") as? Int ?: throw RuntimeException("'selectedPlayerIndex' argument is mandatory, but was not present!"),
        selectedScorecard = scorecardNavType.get(savedStateHandle, "selectedScorecard"),
        matchBelongsToLoggedInUser = savedStateHandle.get<Any>("matchBelongsToLoggedInUser") as? Boolean ?: throw RuntimeException("'matchBelongsToLoggedInUser' argument is mandatory, but was not present!"),
        hasLeagueAccess = savedStateHandle.get<Any>("hasLeagueAccess") as? Boolean ?: throw RuntimeException("'hasLeagueAccess' argument is mandatory, but was not present!")
    )
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The dependencies hold the two callbacks; the arguments are parsed from the route.
        val dependencyContainer = buildDependencies()
        val args = navArgs
        // The two callbacks are looked up in the container by the type each parameter expects.
        MatchScoringSetupView(
            match = args.match,
            selectedPlayerIndex = args.selectedPlayerIndex,
            selectedScorecard = args.selectedScorecard,
            matchBelongsToLoggedInUser = args.matchBelongsToLoggedInUser,
            hasLeagueAccess = args.hasLeagueAccess,
            onSelectedPlayerIndexChanged = dependencyContainer.require(),
            onPaywallTapped = dependencyContainer.require(),
        )
    }
}
