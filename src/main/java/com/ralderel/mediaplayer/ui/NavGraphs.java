/*
 * Builds one navigation graph named "root" when the class first loads and keeps it in a static
 * field from then on. A private constructor and a single INSTANCE make NavGraphs a singleton.
 * Callers read the graph either through the public static root field or through
 * INSTANCE.getRoot(), and both return the same object. The start screen and the flat list of
 * screen destinations are fixed in the static initializer, so the set of routes in root cannot
 * change at run time.
 */
package com.ralderel.mediaplayer.ui;

import kotlin.collections.CollectionsKt;

import com.ralderel.mediaplayer.ui.destinations.AccountViewDestination;
import com.ralderel.mediaplayer.ui.destinations.AddressEditorViewDestination;
import com.ralderel.mediaplayer.ui.destinations.CardInputViewDestination;
import com.ralderel.mediaplayer.ui.destinations.CartViewDestination;
import com.ralderel.mediaplayer.ui.destinations.CategoryViewDestination;
import com.ralderel.mediaplayer.ui.destinations.CheckoutViewDestination;
import com.ralderel.mediaplayer.ui.destinations.DeleteAccountViewDestination;
import com.ralderel.mediaplayer.ui.destinations.DownloadsViewDestination;
import com.ralderel.mediaplayer.ui.destinations.HomeViewBodyDestination;
import com.ralderel.mediaplayer.ui.destinations.LeagueHomePageDestination;
import com.ralderel.mediaplayer.ui.destinations.LeagueOverviewDestination;
import com.ralderel.mediaplayer.ui.destinations.LeagueRegistrationViewDestination;
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination;
import com.ralderel.mediaplayer.ui.destinations.ManageRegistrationSelectionViewDestination;
import com.ralderel.mediaplayer.ui.destinations.MatchScoringSetupViewDestination;
import com.ralderel.mediaplayer.ui.destinations.MatchViewDestination;
import com.ralderel.mediaplayer.ui.destinations.OfflinePlayerViewDestination;
import com.ralderel.mediaplayer.ui.destinations.OrderOverviewDestination;
import com.ralderel.mediaplayer.ui.destinations.OrdersViewDestination;
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination;
import com.ralderel.mediaplayer.ui.destinations.PlayerSelectionViewDestination;
import com.ralderel.mediaplayer.ui.destinations.PossibleRegistrationsViewDestination;
import com.ralderel.mediaplayer.ui.destinations.PostViewDestination;
import com.ralderel.mediaplayer.ui.destinations.ProductViewDestination;
import com.ralderel.mediaplayer.ui.destinations.QuickScoreTournamentMatchViewDestination;
import com.ralderel.mediaplayer.ui.destinations.QuickScoreViewDestination;
import com.ralderel.mediaplayer.ui.destinations.RegisteredLeaguesViewDestination;
import com.ralderel.mediaplayer.ui.destinations.RegisteredTournamentsViewDestination;
import com.ralderel.mediaplayer.ui.destinations.SearchEventsViewDestination;
import com.ralderel.mediaplayer.ui.destinations.SearchViewDestination;
import com.ralderel.mediaplayer.ui.destinations.ShopViewDestination;
import com.ralderel.mediaplayer.ui.destinations.ShopWebViewDestination;
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination;
import com.ralderel.mediaplayer.ui.destinations.SplashScreenDestination;
import com.ralderel.mediaplayer.ui.destinations.SubmitScoresViewDestination;
import com.ralderel.mediaplayer.ui.destinations.TOSubmitScoresViewDestination;
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationManageViewDestination;
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationSelectViewDestination;
import com.ralderel.mediaplayer.ui.destinations.TournamentViewDestination;
import com.ralderel.mediaplayer.ui.destinations.TypedDestination;
import com.ralderel.mediaplayer.ui.destinations.UserLeagueFactionRosterViewDestination;
import com.ralderel.mediaplayer.ui.destinations.UserLeagueProfileViewDestination;
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination;
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination;
import com.ralderel.mediaplayer.ui.destinations.WrappedViewDestination;

public final class NavGraphs {
    public static final int $stable = 8;

    /**
     * The only NavGraphs object, created in the static block; getRoot is an instance method, so
     * calls to it go through this field.
     */
    public static final NavGraphs INSTANCE;

    /**
     * Assigned once during class initialization and final afterwards, so every reader sees the
     * same NavGraph. The first read triggers the static block, which builds the whole destination
     * list.
     */
    public static final NavGraph root;

    /**
     * Private, so no other instance can be made; the single object lives in INSTANCE.
     */
    private NavGraphs() {}

    /**
     * Returns the shared static graph rather than building one, so repeated calls hand back the
     * identical object.
     */
    public final NavGraph getRoot() {
        return root;
    }

    static {
        // Both fields are set in this one static block, which runs once on first use of NavGraphs.
        // CollectionsKt.listOf wraps the array as a List in the order written, and each entry is a
        // shared destination INSTANCE, not a new object.
        INSTANCE = new NavGraphs();
        // HomeViewBodyDestination is the start destination and is also listed among the
        // destinations. Only screens named in this list belong to root, so a new screen's INSTANCE
        // has to be added here. Root has no nested graphs.
        root = new NavGraph("root", HomeViewBodyDestination.INSTANCE, CollectionsKt.listOf(new TypedDestination<?>[]{AccountViewDestination.INSTANCE, DeleteAccountViewDestination.INSTANCE, OrderOverviewDestination.INSTANCE, OrdersViewDestination.INSTANCE, CategoryViewDestination.INSTANCE, DownloadsViewDestination.INSTANCE, OfflinePlayerViewDestination.INSTANCE, HomeViewBodyDestination.INSTANCE, LeagueHomePageDestination.INSTANCE, LeagueOverviewDestination.INSTANCE, LeagueRegistrationViewDestination.INSTANCE, ManageRegistrationSelectionViewDestination.INSTANCE, MatchScoringSetupViewDestination.INSTANCE, MatchViewDestination.INSTANCE, PlayerSelectionViewDestination.INSTANCE, PossibleRegistrationsViewDestination.INSTANCE, QuickScoreTournamentMatchViewDestination.INSTANCE, QuickScoreViewDestination.INSTANCE, RegisteredLeaguesViewDestination.INSTANCE, RegisteredTournamentsViewDestination.INSTANCE, SearchEventsViewDestination.INSTANCE, SubmitScoresViewDestination.INSTANCE, TOSubmitScoresViewDestination.INSTANCE, TournamentRegistrationManageViewDestination.INSTANCE, TournamentRegistrationSelectViewDestination.INSTANCE, TournamentViewDestination.INSTANCE, UserLeagueProfileViewDestination.INSTANCE, UserTournamentRegistrationViewDestination.INSTANCE, UserLeagueFactionRosterViewDestination.INSTANCE, UserTournamentRosterViewDestination.INSTANCE, WrappedViewDestination.INSTANCE, LoginViewDestination.INSTANCE, SignUpViewDestination.INSTANCE, SplashScreenDestination.INSTANCE, PaywallViewDestination.INSTANCE, PostViewDestination.INSTANCE, SearchViewDestination.INSTANCE, AddressEditorViewDestination.INSTANCE, CardInputViewDestination.INSTANCE, CartViewDestination.INSTANCE, CheckoutViewDestination.INSTANCE, ProductViewDestination.INSTANCE, ShopViewDestination.INSTANCE, ShopWebViewDestination.INSTANCE}), CollectionsKt.emptyList());
    }
}
