package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import callbacks.ActionCallback
import callbacks.SimpleCallback
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ralderel.mediaplayer.ui.league.MatchScoringSetupView
import com.ralderel.mediaplayer.ui.navtype.matchNavType
import com.ralderel.mediaplayer.ui.navtype.scorecardNavType
import navbuilders.navArgument
import navroutes.RouteProviderFactory
import navscope.DestinationScope
import navscope.DestinationScopeImpl
import app.navigation.RouteProvider
import navtypes.NavTypes

object MatchScoringSetupViewDestination :
    TypedDestination<MatchScoringSetupViewDestination.NavArgs> {
    data class NavArgs(
        val match: Match,
        val selectedPlayerIndex: Int,
        val selectedScorecard: Scorecard?,
        val matchBelongsToLoggedInUser: Boolean,
        val hasLeagueAccess: Boolean
    )
    override val baseRoute: String = "match_scoring_setup_view"
    /**
     * The four mandatory values are path segments in this order, and the nullable
     * selectedScorecard is a query parameter so it can be left out. The route builder below must
     * produce the same order.
     */
    override val route: String = "match_scoring_setup_view/{match}/{selectedPlayerIndex}/{matchBelongsToLoggedInUser}/{hasLeagueAccess}?selectedScorecard={selectedScorecard}"
    /**
     * Each name must match a placeholder in the route. Only selectedScorecard is declared
     * nullable, so it is the only argument allowed to be absent.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("match") { type = matchNavType },
            navArgument("selectedPlayerIndex") { type = NavTypes.intNavType },
            navArgument("selectedScorecard") { type = scorecardNavType; nullable = true },
            navArgument("matchBelongsToLoggedInUser") { type = NavTypes.boolNavType },
            navArgument("hasLeagueAccess") { type = NavTypes.boolNavType }
        )
    /**
     * Builds the concrete route in the same segment order as the route template. Each value goes
     * through the same nav type that parses it back.
     */
    operator fun invoke(
        match: Match,
        selectedPlayerIndex: Int,
        selectedScorecard: Scorecard?,
        matchBelongsToLoggedInUser: Boolean,
        hasLeagueAccess: Boolean
    ): RouteProvider = RouteProviderFactory.create(
            "$baseRoute/${
                matchNavType.serializeValue(match)}/${
                selectedPlayerIndex?.toString() ?: "%02null%03"}/${
                matchBelongsToLoggedInUser?.toString() ?: "%02null%03"}/${
                hasLeagueAccess?.toString() ?: "%02null%03"}?selectedScorecard=${
                scorecardNavType.serializeValue(selectedScorecard)
            }"
        )
    /**
     * Delegates so both entry points produce the same route format.
     */
    override fun invoke(navArgs: NavArgs): RouteProvider = invoke(
        match = navArgs.match,
        selectedPlayerIndex = navArgs.selectedPlayerIndex,
        selectedScorecard = navArgs.selectedScorecard,
        matchBelongsToLoggedInUser = navArgs.matchBelongsToLoggedInUser,
        hasLeagueAccess = navArgs.hasLeagueAccess,
    )
    /**
     * Every argument except selectedScorecard is required. A missing one throws a RuntimeException
     * instead of falling back to a default.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        match = matchNavType.safeGet(bundle, "match") ?: throw RuntimeException("'match' argument is mandatory, but was not present!"),
        selectedPlayerIndex = NavTypes.intNavType.safeGet(bundle, "selectedPlayerIndex") ?: throw RuntimeException("'selectedPlayerIndex' argument is mandatory, but was not present!"),
        selectedScorecard = scorecardNavType.safeGet(bundle, "selectedScorecard"),
        matchBelongsToLoggedInUser = NavTypes.boolNavType.safeGet(bundle, "matchBelongsToLoggedInUser") ?: throw RuntimeException("'matchBelongsToLoggedInUser' argument is mandatory, but was not present!"),
        hasLeagueAccess = NavTypes.boolNavType.safeGet(bundle, "hasLeagueAccess") ?: throw RuntimeException("'hasLeagueAccess' argument is mandatory, but was not present!")
    )
    /**
     * Int and Boolean values are read untyped and cast with as?. A value of the wrong type counts
     * as missing and throws, just like an absent key.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        match = matchNavType[savedStateHandle, "match"] ?: throw RuntimeException("'match' argument is mandatory, but was not present!"),
        selectedPlayerIndex = savedStateHandle.get<Any>("selectedPlayerIndex") as? Int ?: throw RuntimeException("'selectedPlayerIndex' argument is mandatory, but was not present!"),
        selectedScorecard = scorecardNavType[savedStateHandle, "selectedScorecard"],
        matchBelongsToLoggedInUser = savedStateHandle.get<Any>("matchBelongsToLoggedInUser") as? Boolean ?: throw RuntimeException("'matchBelongsToLoggedInUser' argument is mandatory, but was not present!"),
        hasLeagueAccess = savedStateHandle.get<Any>("hasLeagueAccess") as? Boolean ?: throw RuntimeException("'hasLeagueAccess' argument is mandatory, but was not present!")
    )
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The scope implementation holds the dependencies and the lazily parsed arguments
        val scopeImpl = this as DestinationScopeImpl<NavArgs>
        val dependencies = scopeImpl.dependenciesContainer()
        val args = scopeImpl.navArgs
        // The first two arguments and the two callbacks are passed by position, so their order
        // must follow the view's parameter list.
        MatchScoringSetupView(
            args.match,
            args.selectedPlayerIndex,
            selectedScorecard = args.selectedScorecard,
            matchBelongsToLoggedInUser = args.matchBelongsToLoggedInUser,
            hasLeagueAccess = args.hasLeagueAccess,
            dependencies.require(ActionCallback::class),
            dependencies.require(SimpleCallback::class),
        )
    }
}
