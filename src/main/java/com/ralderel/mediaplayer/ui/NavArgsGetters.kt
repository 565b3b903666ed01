/*
 * Turns a requested navigation-arguments class into an instance read from either a
 * SavedStateHandle or a NavBackStackEntry. Each of the two explicit-class functions compares the
 * given Class against the NavArgs class of the same 26 destinations, in the same order. On a match
 * it hands the container to that destination's argsFrom. The two inline reified extensions at the
 * end only fill in the Class from the type argument and call the matching function. Both lookups
 * must list the same destinations, or a destination reachable through one container type throws
 * when read through the other.
 */
package com.ralderel.mediaplayer.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.ralderel.mediaplayer.ui.destinations.AddressEditorViewDestination
import com.ralderel.mediaplayer.ui.destinations.CategoryViewDestination
import com.ralderel.mediaplayer.ui.destinations.LeagueOverviewDestination
import com.ralderel.mediaplayer.ui.destinations.LeagueRegistrationViewDestination
import com.ralderel.mediaplayer.ui.destinations.ManageRegistrationSelectionViewDestination
import com.ralderel.mediaplayer.ui.destinations.MatchScoringSetupViewDestination
import com.ralderel.mediaplayer.ui.destinations.MatchViewDestination
import com.ralderel.mediaplayer.ui.destinations.OfflinePlayerViewDestination
import com.ralderel.mediaplayer.ui.destinations.OrderOverviewDestination
import com.ralderel.mediaplayer.ui.destinations.PlayerSelectionViewDestination
import com.ralderel.mediaplayer.ui.destinations.PossibleRegistrationsViewDestination
import com.ralderel.mediaplayer.ui.destinations.PostViewDestination
import com.ralderel.mediaplayer.ui.destinations.ProductViewDestination
import com.ralderel.mediaplayer.ui.destinations.QuickScoreTournamentMatchViewDestination
import com.ralderel.mediaplayer.ui.destinations.QuickScoreViewDestination
import com.ralderel.mediaplayer.ui.destinations.RegisteredTournamentsViewDestination
import com.ralderel.mediaplayer.ui.destinations.SubmitScoresViewDestination
import com.ralderel.mediaplayer.ui.destinations.TOSubmitScoresViewDestination
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationManageViewDestination
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationSelectViewDestination
import com.ralderel.mediaplayer.ui.destinations.TournamentViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserLeagueFactionRosterViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserLeagueProfileViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination
import com.ralderel.mediaplayer.ui.destinations.WrappedViewDestination

/**
 * The suppression covers the closing cast to T. T is erased at run time, so that cast is not
 * checked here, and a mismatch between argsClass and the returned value would only fail where the
 * caller uses the result. The lookup is exact Class equality, so a subclass or superclass of a
 * NavArgs class matches no branch.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T
        = when (argsClass) {
    // Each branch pairs one destination's NavArgs class with that same destination's argsFrom. For
    // example, passing ProductViewDestination.NavArgs::class.java fails the 25 comparisons before
    // it and returns ProductViewDestination.argsFrom(argsContainer). All 26 classes are distinct,
    // so branch order changes only how many comparisons run, not the result.
    OrderOverviewDestination.NavArgs::class.java ->
        OrderOverviewDestination.argsFrom(argsContainer)
    CategoryViewDestination.NavArgs::class.java ->
        CategoryViewDestination.argsFrom(argsContainer)
    OfflinePlayerViewDestination.NavArgs::class.java ->
        OfflinePlayerViewDestination.argsFrom(argsContainer)
    LeagueOverviewDestination.NavArgs::class.java ->
        LeagueOverviewDestination.argsFrom(argsContainer)
    LeagueRegistrationViewDestination.NavArgs::class.java ->
        LeagueRegistrationViewDestination.argsFrom(argsContainer)
    ManageRegistrationSelectionViewDestination.NavArgs::class.java ->
        ManageRegistrationSelectionViewDestination.argsFrom(argsContainer)
    MatchScoringSetupViewDestination.NavArgs::class.java ->
        MatchScoringSetupViewDestination.argsFrom(argsContainer)
    MatchViewDestination.NavArgs::class.java ->
        MatchViewDestination.argsFrom(argsContainer)
    PlayerSelectionViewDestination.NavArgs::class.java ->
        PlayerSelectionViewDestination.argsFrom(argsContainer)
    PossibleRegistrationsViewDestination.NavArgs::class.java ->
        PossibleRegistrationsViewDestination.argsFrom(argsContainer)
    QuickScoreTournamentMatchViewDestination.NavArgs::class.java ->
        QuickScoreTournamentMatchViewDestination.argsFrom(argsContainer)
    QuickScoreViewDestination.NavArgs::class.java ->
        QuickScoreViewDestination.argsFrom(argsContainer)
    RegisteredTournamentsViewDestination.NavArgs::class.java ->
        RegisteredTournamentsViewDestination.argsFrom(argsContainer)
    SubmitScoresViewDestination.NavArgs::class.java ->
        SubmitScoresViewDestination.argsFrom(argsContainer)
    TOSubmitScoresViewDestination.NavArgs::class.java ->
        TOSubmitScoresViewDestination.argsFrom(argsContainer)
    TournamentRegistrationManageViewDestination.NavArgs::class.java ->
        TournamentRegistrationManageViewDestination.argsFrom(argsContainer)
    TournamentRegistrationSelectViewDestination.NavArgs::class.java ->
        TournamentRegistrationSelectViewDestination.argsFrom(argsContainer)
    TournamentViewDestination.NavArgs::class.java ->
        TournamentViewDestination.argsFrom(argsContainer)
    UserLeagueProfileViewDestination.NavArgs::class.java ->
        UserLeagueProfileViewDestination.argsFrom(argsContainer)
    UserTournamentRegistrationViewDestination.NavArgs::class.java ->
        UserTournamentRegistrationViewDestination.argsFrom(argsContainer)
    UserLeagueFactionRosterViewDestination.NavArgs::class.java ->
        UserLeagueFactionRosterViewDestination.argsFrom(argsContainer)
    UserTournamentRosterViewDestination.NavArgs::class.java ->
        UserTournamentRosterViewDestination.argsFrom(argsContainer)
    WrappedViewDestination.NavArgs::class.java ->
        WrappedViewDestination.argsFrom(argsContainer)
    PostViewDestination.NavArgs::class.java ->
        PostViewDestination.argsFrom(argsContainer)
    AddressEditorViewDestination.NavArgs::class.java ->
        AddressEditorViewDestination.argsFrom(argsContainer)
    // This is the last listed destination. Any class not matched by here falls to the else branch,
    // which throws IllegalStateException naming the class rather than returning a default.
    ProductViewDestination.NavArgs::class.java ->
        ProductViewDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
} as T

/**
 * This is the same dispatch as the SavedStateHandle version, over the same 26 classes in the same
 * order, but each argsFrom here receives the back stack entry. Its type bound allows a nullable T,
 * unlike the other overload whose T must be non-null. The argsClass comparison itself is
 * identical.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any?> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T
        = when (argsClass) {
    // Adding a destination with arguments means adding its branch here and at the matching place
    // in the SavedStateHandle function. Without both, a call through the missing one throws for
    // that destination.
    OrderOverviewDestination.NavArgs::class.java ->
        OrderOverviewDestination.argsFrom(argsContainer)
    CategoryViewDestination.NavArgs::class.java ->
        CategoryViewDestination.argsFrom(argsContainer)
    OfflinePlayerViewDestination.NavArgs::class.java ->
        OfflinePlayerViewDestination.argsFrom(argsContainer)
    LeagueOverviewDestination.NavArgs::class.java ->
        LeagueOverviewDestination.argsFrom(argsContainer)
    LeagueRegistrationViewDestination.NavArgs::class.java ->
        LeagueRegistrationViewDestination.argsFrom(argsContainer)
    ManageRegistrationSelectionViewDestination.NavArgs::class.java ->
        ManageRegistrationSelectionViewDestination.argsFrom(argsContainer)
    MatchScoringSetupViewDestination.NavArgs::class.java ->
        MatchScoringSetupViewDestination.argsFrom(argsContainer)
    MatchViewDestination.NavArgs::class.java ->
        MatchViewDestination.argsFrom(argsContainer)
    PlayerSelectionViewDestination.NavArgs::class.java ->
        PlayerSelectionViewDestination.argsFrom(argsContainer)
    PossibleRegistrationsViewDestination.NavArgs::class.java ->
        PossibleRegistrationsViewDestination.argsFrom(argsContainer)
    QuickScoreTournamentMatchViewDestination.NavArgs::class.java ->
        QuickScoreTournamentMatchViewDestination.argsFrom(argsContainer)
    QuickScoreViewDestination.NavArgs::class.java ->
        QuickScoreViewDestination.argsFrom(argsContainer)
    RegisteredTournamentsViewDestination.NavArgs::class.java ->
        RegisteredTournamentsViewDestination.argsFrom(argsContainer)
    SubmitScoresViewDestination.NavArgs::class.java ->
        SubmitScoresViewDestination.argsFrom(argsContainer)
    TOSubmitScoresViewDestination.NavArgs::class.java ->
        TOSubmitScoresViewDestination.argsFrom(argsContainer)
    TournamentRegistrationManageViewDestination.NavArgs::class.java ->
        TournamentRegistrationManageViewDestination.argsFrom(argsContainer)
    TournamentRegistrationSelectViewDestination.NavArgs::class.java ->
        TournamentRegistrationSelectViewDestination.argsFrom(argsContainer)
    TournamentViewDestination.NavArgs::class.java ->
        TournamentViewDestination.argsFrom(argsContainer)
    UserLeagueProfileViewDestination.NavArgs::class.java ->
        UserLeagueProfileViewDestination.argsFrom(argsContainer)
    UserTournamentRegistrationViewDestination.NavArgs::class.java ->
        UserTournamentRegistrationViewDestination.argsFrom(argsContainer)
    UserLeagueFactionRosterViewDestination.NavArgs::class.java ->
        UserLeagueFactionRosterViewDestination.argsFrom(argsContainer)
    UserTournamentRosterViewDestination.NavArgs::class.java ->
        UserTournamentRosterViewDestination.argsFrom(argsContainer)
    WrappedViewDestination.NavArgs::class.java ->
        WrappedViewDestination.argsFrom(argsContainer)
    PostViewDestination.NavArgs::class.java ->
        PostViewDestination.argsFrom(argsContainer)
    AddressEditorViewDestination.NavArgs::class.java ->
        AddressEditorViewDestination.argsFrom(argsContainer)
    ProductViewDestination.NavArgs::class.java ->
        ProductViewDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
} as T

/**
 * Because the function is inline with a reified T, the concrete class is known at each call site.
 * So entry.navArgs<PostViewDestination.NavArgs>() becomes
 * navArgs(PostViewDestination.NavArgs::class.java, entry). The type argument must be written out
 * or inferred from the expected type.
 */
public inline fun <reified T : Any?> NavBackStackEntry.navArgs(): T =
    navArgs(argsClass = T::class.java, argsContainer = this)

/**
 * This is the SavedStateHandle counterpart of the extension above. T must be non-null here,
 * matching the bound of the function it calls.
 */
public inline fun <reified T : Any> SavedStateHandle.navArgs(): T =
    navArgs(argsClass = T::class.java, argsContainer = this)
