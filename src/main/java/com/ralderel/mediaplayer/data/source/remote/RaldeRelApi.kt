/*
 * Declares the Retrofit endpoint contracts for the app's main backend. Account and content calls
 * sit directly on RaldeRelApi, while league, tournament, match and registration calls live in the
 * nested LeagueApi and LeagueApiV2 interfaces; every LeagueApiV2 path starts with api/v2. Every
 * method is a suspend function, so Retrofit performs the request and returns the converted body,
 * throwing instead of returning when the response is not 2xx. Paths have no leading slash, so they
 * resolve relative to the base URL of whichever Retrofit instance creates the service. The
 * interfaces hold no state, and nesting gives them no shared client, so each must be created on
 * its own.
 */
package com.ralderel.mediaplayer.data.source.remote

import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.HomeLayout
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.model.api.RegisterDeviceTokenBody
import com.ralderel.mediaplayer.model.api.UpdateMatchPinBody
import com.ralderel.mediaplayer.model.api.UpdateUserArmyBody
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.FactionCategory
import com.ralderel.mediaplayer.model.league.Gamesystem
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.model.league.LeagueRegistrationOverview
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.QualifierPlayer
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ralderel.mediaplayer.model.league.Season
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.model.league.TournamentPlayer
import com.ralderel.mediaplayer.model.league.TournamentRound
import com.ralderel.mediaplayer.model.login.LoginBody
import com.ralderel.mediaplayer.model.login.LoginResponse
import com.ralderel.mediaplayer.model.login.SignUpBody
import com.ralderel.mediaplayer.ui.category.CategoryResponse
import com.ralderel.mediaplayer.ui.league.LeagueViewModel
import com.ralderel.mediaplayer.ui.league.SetSelectedFactionActiveBody
import com.ralderel.mediaplayer.ui.league.api.body.LeagueRegistrationBody
import com.ralderel.mediaplayer.ui.league.api.body.RegistrationCollection
import com.ralderel.mediaplayer.ui.league.api.body.RegistrationResponse
import com.ralderel.mediaplayer.ui.league.api.body.SubmitScoreBody
import com.ralderel.mediaplayer.ui.league.api.body.TOSubmitScoreBody
import com.ralderel.mediaplayer.ui.league.api.body.TournamentRegistrationBody
import com.ralderel.mediaplayer.ui.league.api.body.TournamentRegistrationFilter
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedResponse

/**
 * Creating this interface with Retrofit yields only the methods declared directly in it; LeagueApi
 * and LeagueApiV2 are separate types and need their own create calls.
 */
interface RaldeRelApi {
    @POST("api/signup")
    suspend fun signup(@Body body: SignUpBody): LoginResponse
    @POST("api/login")
    suspend fun login(@Body body: LoginBody): LoginResponse
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/user", hasBody = true)
    suspend fun deleteUser(
        @Field("email") email: String,
        @Field("password") password: String
    ): Boolean
    /**
     * A null page leaves the page parameter out of the URL entirely, so searchPosts("dice")
     * requests api/search/post?query=dice with no page value.
     */
    @GET("api/search/post")
    suspend fun searchPosts(
        @Query("query") query: String,
        @Query("page") page: Int? = null
    ): PagedResponse<Entry>
    /**
     * categoryId fills the {categoryId} segment, so fetchCategory(7, 2) requests
     * api/category/7?page=2 and fetchCategory(7) requests api/category/7.
     */
    @GET("api/category/{categoryId}")
    suspend fun fetchCategory(
        @Path("categoryId") categoryId: Int,
        @Query("page") page: Int? = null
    ): CategoryResponse
    @GET("api/post/{postId}")
    suspend fun fetchPost(@Path("postId") postId: Int): Entry
    /**
     * sort is a required integer passed through unchanged; unlike page it has no null default, so
     * every request carries it.
     */
    @GET("api/comments")
    suspend fun fetchComments(
        @Query("postId") postId: Int,
        @Query("sort") sort: Int,
        @Query("page") page: Int? = null
    ): PagedResponse<Comment>
    /**
     * Takes no arguments: the request is a POST to a fixed path, and the whole response is
     * converted into one HomeLayout.
     */
    @POST("api/homelayout")
    suspend fun homeLayout(): HomeLayout
    @POST("api/post/{id}/like")
    suspend fun likePost(@Path("id") postId: Int): Boolean
    /**
     * The address travels as a URL-encoded query parameter on the POST rather than in a request
     * body.
     */
    @POST("api/signup/validate/email")
    suspend fun validateEmail(@Query("email") email: String): Boolean

    /**
     * Version-one league endpoints, grouped by the section comments. Several share a name with a
     * LeagueApiV2 method whose path, parameter nullability or result type differs, so moving a
     * caller between the two means checking the result type as well.
     */
    interface LeagueApi {
        // This season
        @GET("api/seasons")
        suspend fun fetchSeasons(): PagedResponse<Season>
        /**
         * The request carries Cache-Control: max-age=60, so if the HTTP client has a cache
         * installed it may answer with a stored response up to 60 seconds old instead of
         * contacting the server.
         */
        @Headers("Cache-Control: max-age=60")
        @GET("api/season/{seasonId}/leagues")
        suspend fun fetchLeagues(@Path("seasonId") seasonId: Int): PagedResponse<League>
        @GET("api/leagues/{leagueId}")
        suspend fun fetchLeague(@Path("leagueId") leagueId: Int): League
        /**
         * All four parameters are required. eventStartDateFilter is an object, so Retrofit turns
         * it into the query value through a registered string converter, or through its toString()
         * when none is registered.
         */
        @GET("api/leagues/{leagueId}/tournaments")
        suspend fun fetchLeagueTournaments(
            @Path("leagueId") leagueId: Int,
            @Query("page") page: Int,
            @Query("event_type_filter") eventTypeFilter: String,
            @Query("event_start_date_filter") eventStartDateFilter: LeagueViewModel.EventStartDateFilter
        ): PagedResponse<Tournament>
        @GET("api/tournaments/{tournament_id}")
        suspend fun fetchTournament(@Path("tournament_id") tournamentId: Int): Tournament

        // This match
        @GET("api/match/{match_id}")
        suspend fun fetchMatch(@Path("match_id") matchId: Int): Match
        /**
         * Unlike fetchMatch, the path names only the tournament and no match or user id.
         */
        @GET("api/user/tournaments/{tournament_id}/latestmatch")
        suspend fun fetchUserLatestTournamentMatch(@Path("tournament_id") tournamentId: Int): Match
        /**
         * Scores are created against a tournament id, while updateScores and toUpdateScores change
         * an existing match by its id. Create and update send the same SubmitScoreBody, and all
         * three return the resulting Match.
         */
        @POST("api/tournaments/{tournament_id}/score")
        suspend fun createMatchScores(
            @Path("tournament_id") tournamentId: Int,
            @Body body: SubmitScoreBody
        ): Match
        /**
         * Posts to the score/to subpath of the same match with a TOSubmitScoreBody, a different
         * body type from updateScores.
         */
        @POST("api/matches/{match_id}/score/to")
        suspend fun toUpdateScores(
            @Path("match_id") matchId: Int,
            @Body body: TOSubmitScoreBody
        ): Match
        @POST("api/matches/{match_id}/score")
        suspend fun updateScores(
            @Path("match_id") matchId: Int,
            @Body body: SubmitScoreBody
        ): Match

        // Rounds
        @GET("api/tournamentRounds/{round_id}/matches")
        suspend fun fetchTournamentRoundMatches(@Path("round_id") roundId: Int): List<Match>
        /**
         * Returns a plain list rather than a PagedResponse, so all rounds arrive in one call with
         * no page parameter.
         */
        @GET("api/tournaments/{tournament_id}/rounds")
        suspend fun fetchTournamentRounds(@Path("tournament_id") tournamentId: Int): List<TournamentRound>

        // Rankings/leaderboard
        @GET("api/leagues/{league_id}/leaderboard")
        suspend fun fetchLeagueRankings(
            @Path("league_id") leagueId: Int,
            @Query("page") page: Int
        ): PagedResponse<LeagueRegistration>
        /**
         * The Kotlin parameter is called name but is sent as search; for league 3, search term
         * "dra" and page 1, the request is api/leagues/3/registrations?search=dra&page=1.
         */
        @GET("api/leagues/{league_id}/registrations")
        suspend fun searchLeagueRegistrations(
            @Path("league_id") leagueId: Int,
            @Query("search") name: String,
            @Query("page") page: Int
        ): PagedResponse<LeagueRegistration>
        /**
         * Version one converts leaderboard pages into TournamentLeaderboardEntry, while the v2
         * leaderboard returns TournamentRegistration pages, so callers of the two cannot share
         * result handling.
         */
        @GET("api/tournaments/{tournament_id}/leaderboard")
        suspend fun fetchTournamentLeaderboard(
            @Path("tournament_id") tournamentId: Int,
            @Query("page") page: Int
        ): PagedResponse<TournamentLeaderboardEntry>
        /**
         * Returns the same entry type as the v1 tournament leaderboard above, so search results
         * and rankings can use the same handling.
         */
        @GET("api/tournaments/{tournament_id}/registrations")
        suspend fun searchTournamentRegistrations(
            @Path("tournament_id") tournamentId: Int,
            @Query("search") name: String,
            @Query("page") page: Int
        ): PagedResponse<TournamentLeaderboardEntry>

        // Scorecards
        @GET("api/scorecards/{scorecard_id}")
        suspend fun fetchScorecard(@Path("scorecard_id") scorecardId: Int): Scorecard

        // Leagues/tournaments
        @GET("api/leagues/{league_id}/player/{user_id}")
        suspend fun fetchLeaguePlayerOverview(
            @Path("league_id") leagueId: Int,
            @Path("user_id") userId: Int
        ): TournamentPlayer
        /**
         * Calls the player's matches path but converts each page into Tournament items; page is
         * required.
         */
        @GET("api/leagues/{league_id}/player/{user_id}/matches")
        suspend fun fetchLeaguePlayerRegisteredTournaments(
            @Path("league_id") leagueId: Int,
            @Path("user_id") userId: Int,
            @Query("page") page: Int
        ): PagedResponse<Tournament>
        /**
         * Returns one unpaged RegistrationCollection, while the leagues-only variant below returns
         * pages.
         */
        @GET("api/user/{userId}/registrations")
        suspend fun fetchUserRegistrations(@Path("userId") userId: Int): RegistrationCollection
        @GET("api/user/{userId}/registrations/leagues")
        suspend fun fetchUserLeagueRegistrations(
            @Path("userId") userId: Int,
        ): PagedResponse<LeagueRegistration>
        /**
         * The v1 call converts the result into a single LeagueRegistration, while the v2 method of
         * the same name returns a List.
         */
        @GET("api/user/{userId}/registrations/leagues/{leagueId}")
        suspend fun fetchUserLeagueRegistration(
            @Path("userId") userId: Int,
            @Path("leagueId") leagueId: Int,
        ): LeagueRegistration
        /**
         * A null filter drops event_type_filter from the URL, so the request is sent with no query
         * at all.
         */
        @GET("api/user/tournaments/possibleRegistrations")
        suspend fun fetchPossibleRegistrations(@Query("event_type_filter") eventTypeFilter: String?): List<Tournament>
        @GET("api/user/{user_id}/registrations/tournaments/{tournament_id}")
        suspend fun fetchUserTournamentRegistration(
            @Path("user_id") userId: Int,
            @Path("tournament_id") tournamentId: Int
        ): TournamentRegistration
        /**
         * filter defaults to null and is then omitted; the response is parsed as a bare list of
         * integers.
         */
        @GET("api/user/tournaments/whitelist")
        suspend fun fetchUserTournamentWhitelist(@Query("filter") filter: String? = null): List<Int>
        /**
         * This method and the filtered variant below both POST to the same path. This one puts
         * event_type in the query string and sends no body, while the other sends a
         * TournamentRegistrationFilter as the request body.
         */
        @POST("api/user/{user_id}/registrations/tournaments")
        suspend fun fetchUserTournamentRegistrations(
            @Path("user_id") userId: Int,
            @Query("event_type") eventType: String
        ): List<TournamentRegistration>
        @POST("api/user/{user_id}/registrations/tournaments")
        suspend fun fetchUserTournamentRegistrationsFiltered(
            @Path("user_id") userId: Int,
            @Body filter: TournamentRegistrationFilter
        ): List<TournamentRegistration>
        /**
         * Creates a registration that updateTournamentRegistration later changes by registration
         * id with a PUT, using the same body type.
         */
        @POST("api/tournaments/{tournamentId}/register")
        suspend fun registerToTournament(
            @Path("tournamentId") tournamentId: Int,
            @Body body: TournamentRegistrationBody
        ): TournamentRegistration
        /**
         * Returns a RegistrationResponse, whereas tournament registration returns the
         * TournamentRegistration itself.
         */
        @POST("api/leagues/{leagueId}/register")
        suspend fun registerToLeague(
            @Path("leagueId") leagueId: Int,
            @Body body: LeagueRegistrationBody
        ): RegistrationResponse
        @PUT("api/tournaments/registrations/{registrationId}")
        suspend fun updateTournamentRegistration(
            @Path("registrationId") registrationId: Int,
            @Body body: TournamentRegistrationBody
        ): TournamentRegistration
        /**
         * Path values bind by name, so the URL is correct regardless of argument order; positional
         * callers must still pass the tournament id before the user id.
         */
        @GET("api/user/{user_id}/tournaments/{tournament_id}/army")
        suspend fun fetchUserCurrentArmy(
            @Path("tournament_id") tournamentId: Int,
            @Path("user_id") userId: Int,
        ): TournamentRegistration

        // Factions
        @GET("api/leagues/{leagueId}/factions/categories")
        suspend fun fetchLeagueFactions(@Path("leagueId") leagueId: Int): List<FactionCategory>
        @GET("api/tournaments/{tournament_id}/gamesystem")
        suspend fun fetchGamesystem(@Path("tournament_id") tournamentId: Int): Gamesystem

        // Qualifiers
        @GET("api/tournaments/{tournament_id}/qualifierplayers")
        suspend fun fetchQualifierPlayers(
            @Path("tournament_id") tournamentId: Int,
            @Query("page") page: Int
        ): PagedResponse<QualifierPlayer>
    }

    /**
     * Version-two endpoints under api/v2. Some mirror LeagueApi methods with the same result type,
     * while others differ in result or nullability, such as the tournament leaderboard, the player
     * overview, the single league registration and the tournament registrations list. It also adds
     * wrapped overviews, device token and match pin updates, faction rosters and armies.
     */
    interface LeagueApiV2 {
        // This season
        @GET("api/v2/user/season/{season_id}/wrapped")
        suspend fun fetchWrappedOverview(@Path("season_id") seasonId: Int): WrappedResponse

        // This match
        @POST("api/v2/tournaments/{tournament_id}/score")
        suspend fun createMatchScores(
            @Path("tournament_id") tournamentId: Int,
            @Body body: SubmitScoreBody
        ): Match

        // Rankings/leaderboard
        @GET("api/v2/leagues/{league_id}/leaderboard")
        suspend fun fetchLeagueRankings(
            @Path("league_id") leagueId: Int,
            @Query("page") page: Int
        ): PagedResponse<LeagueRegistration>
        @GET("api/v2/leagues/{league_id}/registrations")
        suspend fun searchLeagueRegistrations(
            @Path("league_id") leagueId: Int,
            @Query("search") name: String,
            @Query("page") page: Int
        ): PagedResponse<LeagueRegistration>
        @GET("api/v2/tournaments/{tournament_id}/leaderboard")
        suspend fun fetchTournamentLeaderboard(
            @Path("tournament_id") tournamentId: Int,
            @Query("page") page: Int
        ): PagedResponse<TournamentRegistration>

        // Leagues/tournaments
        @GET("api/v2/leagues/{leagueId}/player/{userId}")
        suspend fun fetchLeaguePlayerOverview(
            @Path("userId") userId: Int,
            @Path("leagueId") leagueId: Int
        ): LeagueRegistrationOverview
        @GET("api/v2/user/{user_id}/registrations/tournaments/{tournament_id}")
        suspend fun fetchUserTournamentRegistration(
            @Path("user_id") userId: Int,
            @Path("tournament_id") tournamentId: Int
        ): TournamentRegistration
        /**
         * Unlike its v1 namesake, this converts the response into a List of LeagueRegistration
         * even though the path names one league.
         */
        @GET("api/v2/user/{userId}/registrations/leagues/{leagueId}")
        suspend fun fetchUserLeagueRegistration(
            @Path("userId") userId: Int,
            @Path("leagueId") leagueId: Int,
        ): List<LeagueRegistration>
        @GET("api/v2/user/{userId}/registrations/leagues")
        suspend fun fetchUserLeagueRegistrations(
            @Path("userId") userId: Int,
        ): PagedResponse<LeagueRegistration>
        /**
         * eventType is nullable here; passing null sends the POST with no event_type at all,
         * whereas the v1 version always requires one.
         */
        @POST("api/v2/user/{user_id}/registrations/tournaments")
        suspend fun fetchUserTournamentRegistrations(
            @Path("user_id") userId: Int,
            @Query("event_type") eventType: String?
        ): List<TournamentRegistration>
        @POST("api/v2/tournaments/{tournamentId}/register")
        suspend fun registerToTournament(
            @Path("tournamentId") tournamentId: Int,
            @Body body: TournamentRegistrationBody
        ): TournamentRegistration
        /**
         * Returns RegistrationResponse, matching the v1 league registration rather than the
         * tournament calls.
         */
        @POST("api/v2/leagues/{leagueId}/register")
        suspend fun registerToLeague(
            @Path("leagueId") leagueId: Int,
            @Body body: LeagueRegistrationBody
        ): RegistrationResponse
        @PUT("api/v2/tournaments/registrations/{registrationId}")
        suspend fun updateTournamentRegistration(
            @Path("registrationId") registrationId: Int,
            @Body body: TournamentRegistrationBody
        ): TournamentRegistration

        // Misc
        @POST("api/v2/user/devicetoken")
        suspend fun registerDeviceToken(@Body body: RegisterDeviceTokenBody): Boolean
        /**
         * Like registerDeviceToken, the path names no user and only the body is sent; the Boolean
         * is the converted response.
         */
        @POST("api/v2/user/matchpin")
        suspend fun updateMatchPin(@Body body: UpdateMatchPinBody): Boolean

        // Leagues/tournaments player overview
        @GET("api/v2/leagues/{leagueId}/player/{userId}/faction/{factionId}")
        suspend fun fetchLeaguePlayerFactionOverview(
            @Path("userId") userId: Int,
            @Path("leagueId") leagueId: Int,
            @Path("factionId") factionId: Int
        ): TournamentPlayer

        // Army methods
        @POST("api/v2/user/{user_id}/league/{league_id}/faction/{faction_id}/roster")
        suspend fun createUserLeagueFactionRoster(
            @Path("user_id") userId: Int,
            @Path("league_id") leagueId: Int,
            @Path("faction_id") factionId: Int,
            @Body army: UpdateUserArmyBody,
        ): LeagueRegistration
        /**
         * The army is addressed only by army_id, whereas creating or fetching a roster addresses
         * user, league and faction. All three calls return a LeagueRegistration.
         */
        @PUT("api/v2/user/army/{army_id}")
        suspend fun updateUserArmy(
            @Path("army_id") armyId: Int,
            @Body body: UpdateUserArmyBody,
        ): LeagueRegistration
        /**
         * The GET counterpart of createUserLeagueFactionRoster on the same path, reading the
         * roster instead of creating it.
         */
        @GET("api/v2/user/{user_id}/league/{league_id}/faction/{faction_id}/roster")
        suspend fun fetchUserLeagueFactionRoster(
            @Path("user_id") userId: Int,
            @Path("league_id") leagueId: Int,
            @Path("faction_id") factionId: Int,
        ): LeagueRegistration
        /**
         * Returns only the Faction chosen for the tournament, not the whole registration.
         */
        @GET("api/v2/user/{user_id}/tournament/{tournament_id}/faction")
        suspend fun fetchUserTournamentFaction(
            @Path("user_id") userId: Int,
            @Path("tournament_id") tournamentId: Int,
        ): Faction
        /**
         * The league id goes in the path and the selection in the body; no user id is sent in the
         * URL.
         */
        @POST("api/v2/user/league/{leagueId}/activefaction")
        suspend fun SetSelectedFactionActive(
            @Path("leagueId") leagueId: Int,
            @Body body: SetSelectedFactionActiveBody
        ): Boolean
    }
}
