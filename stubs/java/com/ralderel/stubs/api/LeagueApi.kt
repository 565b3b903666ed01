/*
 * Part of the local API replacement (see ApiServer.kt): the league endpoints of the main API
 * (RaldeRelApi.LeagueApi and LeagueApiV2): seasons, leagues, tournaments with their rounds,
 * matches, scorecards, leaderboards and qualifiers, factions and game systems, league and
 * tournament registrations, rosters, score submission, match PINs, the season wrap-up and device
 * tokens. The seed is stubs/data/league.json, where "{day+N}" stands for the date N days from the
 * server's start, so that the season stays current. Tournament states and every ranking are
 * worked out from the data on each read.
 *
 * Conventions: an unknown id in the path is a 404; a read of "the user's X" that exists nowhere
 * answers 200 with an empty body (Laravel's null, which the app's Gson reads as an
 * EOFException); bad input is a 422 validation error; writing someone else's data is a 403.
 */
package com.ralderel.stubs.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private typealias Json = Map<String, Any?>

/** Result and Ranking.Change travel as these strings (their @SerializedName values). */
private const val WIN = "0"
private const val LOSS = "1"
private const val DRAW = "2"
private const val CREW_PLAN = 34064
private val BACKSTAGE_PLANS = setOf(186199, 186200, 385719, CREW_PLAN)
private val INACTIVE = setOf("wcm-expired", "wcm-cancelled", "wcm-paused", "wcm-delayed")
private val LEAGUE_KEYS = listOf(
    "seasons", "gamesystems", "factionCategories", "factions", "leagues", "tournaments", "locationInfos",
    "tournamentRounds", "matchLocations", "matches", "scorecards", "leaguePlayers", "armies",
    "leagueRegistrations", "tournamentRegistrations"
)
private val EMPTY = ApiServer.Media(ByteArray(0), "application/json")

fun ApiServer.leagueApi() {
    val lg = Leagues(this)

    // Seasons, leagues, tournaments, game systems and factions
    route("GET", "api/seasons") { call -> paged(store.objects("seasons").sortedByDescending { it.str("start_date") }, call.page()) }
    route("GET", "api/season/{seasonId}/leagues") { call ->
        val season = lg.season(call.intParam("seasonId")).id()
        paged(lg.tree(store.objects("leagues").filter { it.int("season_id") == season }.map { lg.leagueJson(it) }), call.page())
    }
    route("GET", "api/leagues/{leagueId}") { call -> lg.leagueJson(lg.league(call.intParam("leagueId"))) }
    route("GET", "api/leagues/{leagueId}/tournaments") { call ->
        val type = call.query("event_type_filter")?.takeIf { it.isNotBlank() }
        val all = lg.tournamentsOf(lg.league(call.intParam("leagueId")).id()).filter { type == null || it.str("event_type") == type }
        val list = when (call.query("event_start_date_filter")?.takeIf { it.isNotBlank() }) {
            null -> all
            "future" -> all.filter { lg.state(it) != "Ended" }
            "past" -> all.filter { lg.state(it) == "Ended" }.reversed()
            else -> throw validation("event_start_date_filter", "The selected event start date filter is invalid.")
        }
        paged(lg.tree(list.map { lg.tournamentJson(it) }), call.page())
    }
    route("GET", "api/tournaments/{tournament_id}") { call -> lg.tournamentJson(lg.tournament(call.intParam("tournament_id"))) }
    route("GET", "api/tournaments/{tournament_id}/gamesystem") { call -> lg.gamesystemOf(lg.tournament(call.intParam("tournament_id"))) }
    route("GET", "api/leagues/{leagueId}/factions/categories") { call ->
        val system = lg.league(call.intParam("leagueId")).int("gamesystem_id")
        store.objects("factionCategories").filter { it.int("gamesystem_id") == system }.sortedBy { it.str("name") }.map { category ->
            mapOf("id" to category.id(), "name" to category.str("name"), "factions" to store.objects("factions")
                .filter { it.int("category_id") == category.id() }.sortedBy { it.str("name") }.map { lg.factionJson(it.id()) })
        }
    }

    // Rounds, matches and scorecards
    route("GET", "api/tournaments/{tournament_id}/rounds") { call ->
        lg.roundsOf(lg.tournament(call.intParam("tournament_id")).id()).map { lg.roundJson(it) }
    }
    route("GET", "api/tournamentRounds/{round_id}/matches") { call ->
        val round = lg.round(call.intParam("round_id"))
        lg.matchesOf(round.int("tournament_id")!!).filter { it.int("round_id") == round.id() }.map { lg.matchJson(it) }
    }
    route("GET", "api/match/{match_id}") { call -> lg.matchJson(lg.match(call.intParam("match_id"))) }
    route("GET", "api/scorecards/{scorecard_id}") { call ->
        lg.scorecardJson(store.find("scorecards", call.intParam("scorecard_id")) ?: throw notFound("Scorecard"), withArmy = true)
    }
    route("GET", "api/user/tournaments/{tournament_id}/latestmatch") { call ->
        val user = call.requireUser().id()
        lg.userMatches(user, lg.tournament(call.intParam("tournament_id")).id()).lastOrNull()?.let { lg.matchJson(it) } ?: EMPTY
    }
    for (path in listOf("api/tournaments/{tournament_id}/score", "api/v2/tournaments/{tournament_id}/score")) {
        route("POST", path) { call -> lg.createScore(call) }
    }
    route("POST", "api/matches/{match_id}/score") { call -> lg.updateScore(call) }
    route("POST", "api/matches/{match_id}/score/to") { call -> lg.organiserScore(call) }

    // Leaderboards, searches and qualifiers
    for (v in listOf("api", "api/v2")) {
        route("GET", "$v/leagues/{league_id}/leaderboard") { call ->
            val league = lg.league(call.intParam("league_id")).id()
            val ranks = lg.leagueRankings(league)
            paged(lg.tree(lg.ranked(lg.leagueRegs(league), ranks).map { lg.leagueRegJson(it, ranks[it.id()], withArmy = false) }), call.page())
        }
        route("GET", "$v/leagues/{league_id}/registrations") { call ->
            val league = lg.league(call.intParam("league_id")).id()
            val ranks = lg.leagueRankings(league)
            val found = lg.search(lg.leagueRegs(league), call.query("search"), ranks)
            paged(lg.tree(found.map { lg.leagueRegJson(it, ranks[it.id()], withArmy = false) }), call.page())
        }
    }
    route("GET", "api/tournaments/{tournament_id}/leaderboard") { call ->
        val tournament = lg.tournament(call.intParam("tournament_id")).id()
        val ranks = lg.tournamentRankings(tournament)
        paged(lg.tree(lg.ranked(lg.tournamentRegs(tournament), ranks).mapNotNull { lg.leaderboardEntry(it, ranks[it.id()]) }), call.page())
    }
    route("GET", "api/v2/tournaments/{tournament_id}/leaderboard") { call ->
        val tournament = lg.tournament(call.intParam("tournament_id")).id()
        val ranks = lg.tournamentRankings(tournament)
        paged(lg.tree(lg.ranked(lg.tournamentRegs(tournament), ranks).map { lg.tournamentRegJson(it, Detail.BOARD, ranks[it.id()]) }), call.page())
    }
    // Opponent search for score submission: everyone registered but the caller and those who dropped.
    route("GET", "api/tournaments/{tournament_id}/registrations") { call ->
        val tournament = lg.tournament(call.intParam("tournament_id")).id()
        val ranks = lg.tournamentRankings(tournament)
        val regs = lg.tournamentRegs(tournament).filter { it.str("state") != "DROPPED" && it.int("user_id") != call.user?.id() }
        paged(lg.tree(lg.search(regs, call.query("search"), ranks).mapNotNull { lg.leaderboardEntry(it, ranks[it.id()]) }), call.page())
    }
    route("GET", "api/tournaments/{tournament_id}/qualifierplayers") { call ->
        paged(lg.tree(lg.qualifiers(lg.tournament(call.intParam("tournament_id")).id())), call.page())
    }

    // Players' league overviews
    route("GET", "api/leagues/{league_id}/player/{user_id}") { call ->
        val league = lg.league(call.intParam("league_id")).id()
        val player = lg.person(call.intParam("user_id"))
        val active = lg.activeLeagueReg(player.id, league)
        lg.playerJson(player, lg.factionJson(active?.int("faction_id")), lg.playedTournaments(player.id, league),
            active?.let { lg.leagueRankings(league)[it.id()] })
    }
    route("GET", "api/leagues/{league_id}/player/{user_id}/matches") { call ->
        val league = lg.league(call.intParam("league_id")).id()
        paged(lg.tree(lg.playedTournaments(lg.person(call.intParam("user_id")).id, league)), call.page())
    }
    route("GET", "api/v2/leagues/{leagueId}/player/{userId}") { call ->
        val league = lg.league(call.intParam("leagueId"))
        val player = lg.person(call.intParam("userId"))
        val regs = lg.userLeagueRegs(player.id, league.id())
        mapOf("ID" to player.id, "display_name" to player.name, "avatar" to player.avatar, "league" to lg.leagueJson(league),
            "factions" to regs.map { lg.factionJson(it.int("faction_id")) },
            "active_faction" to lg.factionJson(lg.activeLeagueReg(player.id, league.id())?.int("faction_id")))
    }
    route("GET", "api/v2/leagues/{leagueId}/player/{userId}/faction/{factionId}") { call ->
        val league = lg.league(call.intParam("leagueId")).id()
        val player = lg.person(call.intParam("userId"))
        val faction = lg.factionRow(call.intParam("factionId")).id()
        val reg = lg.userLeagueRegs(player.id, league).firstOrNull { it.int("faction_id") == faction }
        lg.playerJson(player, lg.factionJson(faction), lg.playedTournaments(player.id, league, faction),
            reg?.let { lg.leagueRankings(league)[it.id()] })
    }

    // A user's registrations (any user's may be read)
    route("GET", "api/user/{userId}/registrations") { call ->
        val user = lg.person(call.intParam("userId")).id
        mapOf("leagueRegistrations" to store.objects("leagueRegistrations").filter { it.int("user_id") == user }.map { it.id() },
            "tournamentRegistrations" to store.objects("tournamentRegistrations").filter { it.int("user_id") == user }.map { it.id() })
    }
    for (v in listOf("api", "api/v2")) {
        route("GET", "$v/user/{userId}/registrations/leagues") { call ->
            val user = lg.person(call.intParam("userId")).id
            val regs = store.objects("leagueRegistrations").filter { it.int("user_id") == user }
                .sortedWith(compareBy<JsonObject>({ it.int("league_id") }, { !it.bool("active") }, { it.id() }))
            paged(lg.tree(regs.map { lg.leagueRegJson(it, lg.leagueRankings(it.int("league_id")!!)[it.id()]) }), call.page())
        }
        route("GET", "$v/user/{user_id}/registrations/tournaments/{tournament_id}") { call ->
            val tournament = lg.tournament(call.intParam("tournament_id")).id()
            lg.tournamentReg(lg.person(call.intParam("user_id")).id, tournament)?.let { lg.tournamentRegJson(it, Detail.FULL) } ?: EMPTY
        }
        route("POST", "$v/user/{user_id}/registrations/tournaments") { call ->
            val user = lg.person(call.intParam("user_id")).id
            val type = call.query("event_type")?.takeIf { it.isNotBlank() }
            val body = call.json()
            val states = body.getAsJsonArray("state_filter")?.map { it.asString }
            val league = body.int("league_id")
            store.objects("tournamentRegistrations").filter { it.int("user_id") == user }
                .map { it to lg.tournament(it.int("tournament_id")!!) }
                .filter { (_, t) -> (type == null || t.str("event_type") == type) && (states == null || lg.state(t) in states) && (league == null || t.int("league_id") == league) }
                .sortedByDescending { (_, t) -> t.str("start_date") }
                .map { (reg, _) -> lg.tournamentRegJson(reg, Detail.LIST) }
        }
    }
    route("GET", "api/user/{userId}/registrations/leagues/{leagueId}") { call ->
        val league = lg.league(call.intParam("leagueId")).id()
        lg.activeLeagueReg(lg.person(call.intParam("userId")).id, league)?.let { lg.leagueRegJson(it, lg.leagueRankings(league)[it.id()]) } ?: EMPTY
    }
    route("GET", "api/v2/user/{userId}/registrations/leagues/{leagueId}") { call ->
        val league = lg.league(call.intParam("leagueId")).id()
        val ranks = lg.leagueRankings(league)
        lg.userLeagueRegs(lg.person(call.intParam("userId")).id, league).sortedBy { !it.bool("active") }.map { lg.leagueRegJson(it, ranks[it.id()]) }
    }
    route("GET", "api/user/{user_id}/tournaments/{tournament_id}/army") { call ->
        val tournament = lg.tournament(call.intParam("tournament_id")).id()
        lg.tournamentReg(lg.person(call.intParam("user_id")).id, tournament)?.let { lg.tournamentRegJson(it, Detail.FULL) } ?: EMPTY
    }
    route("GET", "api/v2/user/{user_id}/tournament/{tournament_id}/faction") { call ->
        val tournament = lg.tournament(call.intParam("tournament_id")).id()
        lg.tournamentReg(lg.person(call.intParam("user_id")).id, tournament)?.let { lg.factionJson(lg.effectiveFaction(it)) } ?: EMPTY
    }

    // What the signed-in user may register to
    route("GET", "api/user/tournaments/possibleRegistrations") { call ->
        val user = call.requireUser().id()
        val type = call.query("event_type_filter")?.takeIf { it.isNotBlank() }
        store.objects("tournaments").filter {
            it.str("registration_state") == "Open" && lg.state(it) != "Ended" && (type == null || it.str("event_type") == type) &&
                lg.tournamentReg(user, it.id()) == null && (it.str("event_type") == "Virtual" || user in lg.whitelist(it))
        }.sortedBy { it.str("start_date") }.map { lg.tournamentJson(it) }
    }
    route("GET", "api/user/tournaments/whitelist") { call ->
        val user = call.requireUser().id()
        val unregistered = call.query("filter") == "unregistered"
        store.objects("tournaments").filter { user in lg.whitelist(it) && !(unregistered && lg.tournamentReg(user, it.id()) != null) }.map { it.id() }
    }

    // Registering
    for (v in listOf("api", "api/v2")) {
        route("POST", "$v/leagues/{leagueId}/register") { call -> lg.registerToLeague(call) }
        route("POST", "$v/tournaments/{tournamentId}/register") { call -> lg.registerToTournament(call) }
        route("PUT", "$v/tournaments/registrations/{registrationId}") { call -> lg.updateTournamentRegistration(call) }
    }
    route("POST", "api/v2/user/league/{leagueId}/activefaction") { call ->
        val user = call.requireUser().id()
        val league = lg.league(call.intParam("leagueId")).id()
        val faction = call.json().int("faction_id") ?: throw validation("faction_id", "The faction id field is required.")
        synchronized(store) {
            val regs = lg.userLeagueRegs(user, league)
            val chosen = regs.firstOrNull { it.int("faction_id") == faction }
                ?: throw validation("faction_id", "You are not registered to this league with this faction.")
            regs.forEach { it.addProperty("active", it === chosen) }
        }
        true
    }

    // Rosters
    route("GET", "api/v2/user/{user_id}/league/{league_id}/faction/{faction_id}/roster") { call ->
        val league = lg.league(call.intParam("league_id")).id()
        val faction = lg.factionRow(call.intParam("faction_id")).id()
        lg.userLeagueRegs(lg.person(call.intParam("user_id")).id, league).firstOrNull { it.int("faction_id") == faction }
            ?.let { lg.leagueRegJson(it, lg.leagueRankings(league)[it.id()]) } ?: EMPTY
    }
    route("POST", "api/v2/user/{user_id}/league/{league_id}/faction/{faction_id}/roster") { call -> lg.createRoster(call) }
    route("PUT", "api/v2/user/army/{army_id}") { call -> lg.updateArmy(call) }

    // The signed-in user's PIN, device and season wrap-up
    route("POST", "api/v2/user/matchpin") { call ->
        val user = call.requireUser().id()
        val pin = call.json().str("match_pin").orEmpty()
        if (!Regex("\\d{6}").matches(pin)) throw validation("match_pin", "The match pin must be 6 digits.")
        synchronized(store) { lg.pins().addProperty(user.toString(), pin) }
        true
    }
    route("POST", "api/v2/user/devicetoken") { call ->
        val user = call.requireUser().id()
        val body = call.json()
        val token = body.str("device_token")?.takeIf { it.isNotBlank() } ?: throw validation("device_token", "The device token field is required.")
        val app = body.int("app_id") ?: throw validation("app_id", "The app id field is required.")
        synchronized(store) {
            val tokens = store.list("leagueDeviceTokens")
            tokens.asList().removeIf { it.asJsonObject.str("device_token") == token }
            tokens.add(JsonObject().apply {
                addProperty("user_id", user); addProperty("device_token", token); addProperty("app_id", app)
                addProperty("device_id", body.str("device_id")); addProperty("updated_at", now())
            })
        }
        true
    }
    route("GET", "api/v2/user/season/{season_id}/wrapped") { call ->
        lg.wrapped(call.requireUser(), lg.season(call.intParam("season_id")).id())
    }
}

private enum class Detail { BOARD, LIST, FULL }

private class Person(val id: Int, val name: String, val avatar: String?)

private class Tally(var base: Int = 0, var bonus: Int = 0, var wins: Int = 0, var losses: Int = 0, var draws: Int = 0) {
    val total get() = base + bonus
}

/** The league data in the store, and the work done on it. */
private class Leagues(private val server: ApiServer) {
    private val store = server.store

    init {
        // "{day-30}" in the seed becomes the date 30 days before today (UTC).
        val day = Regex("\\{day([+-]\\d+)}")
        fun resolve(e: JsonElement): JsonElement = when {
            e.isJsonObject -> e.asJsonObject.apply { keySet().toList().forEach { add(it, resolve(get(it))) } }
            e.isJsonArray -> e.asJsonArray.apply { for (i in 0 until size()) set(i, resolve(get(i))) }
            e.isJsonPrimitive && e.asJsonPrimitive.isString && "{day" in e.asString -> JsonPrimitive(
                day.replace(e.asString) { LocalDate.now(ZoneOffset.UTC).plusDays(it.groupValues[1].toLong()).toString() })
            else -> e
        }
        LEAGUE_KEYS.forEach { key -> store.data[key]?.let { store.data.add(key, resolve(it)) } }
    }

    fun tree(items: List<Any?>): List<JsonElement> = items.map { server.gson.toJsonTree(it) }

    // Look-ups
    fun season(id: Int) = store.find("seasons", id) ?: throw notFound("Season")
    fun league(id: Int) = store.find("leagues", id) ?: throw notFound("League")
    fun tournament(id: Int) = store.find("tournaments", id) ?: throw notFound("Tournament")
    fun round(id: Int) = store.find("tournamentRounds", id) ?: throw notFound("Round")
    fun match(id: Int) = store.find("matches", id) ?: throw notFound("Match")
    fun factionRow(id: Int) = store.find("factions", id) ?: throw notFound("Faction")
    fun pins(): JsonObject = store.data.getAsJsonObject("matchPins") ?: JsonObject().also { store.data.add("matchPins", it) }

    /** An app user (main.json) or a seeded player who has no account. */
    fun person(id: Int): Person = store.user(id)?.let { Person(id, it.str("displayname").orEmpty(), it.str("userAvatar")?.takeIf(String::isNotBlank)) }
        ?: store.find("leaguePlayers", id)?.let { Person(id, it.str("display_name").orEmpty(), it.str("avatar")) }
        ?: throw notFound("Player")

    fun tournamentsOf(league: Int) = store.objects("tournaments").filter { it.int("league_id") == league }.sortedBy { it.str("start_date") }
    fun roundsOf(tournament: Int) = store.objects("tournamentRounds").filter { it.int("tournament_id") == tournament }.sortedBy { it.int("round_number") }
    fun roundNumber(match: JsonObject) = match.int("round_id")?.let { store.find("tournamentRounds", it) }?.int("round_number") ?: 0
    fun matchesOf(tournament: Int) = store.objects("matches").filter { it.int("tournament_id") == tournament }
        .sortedWith(compareBy<JsonObject>({ roundNumber(it) }, { it.str("created_at") }, { it.id() }))
    fun cardsOf(match: Int) = store.objects("scorecards").filter { it.int("match_id") == match }.sortedBy { it.id() }
    fun userMatches(user: Int, tournament: Int) = matchesOf(tournament).filter { m -> cardsOf(m.id()).any { it.int("player_id") == user } }
    fun leagueRegs(league: Int) = store.objects("leagueRegistrations").filter { it.int("league_id") == league }
    fun userLeagueRegs(user: Int, league: Int) = leagueRegs(league).filter { it.int("user_id") == user }
    fun activeLeagueReg(user: Int, league: Int) = userLeagueRegs(user, league).let { regs -> regs.firstOrNull { it.bool("active") } ?: regs.firstOrNull() }
    fun tournamentRegs(tournament: Int) = store.objects("tournamentRegistrations").filter { it.int("tournament_id") == tournament }
    fun tournamentReg(user: Int, tournament: Int) = tournamentRegs(tournament).firstOrNull { it.int("user_id") == user }
    fun whitelist(tournament: JsonObject) = tournament.getAsJsonArray("whitelist")?.map { it.asInt }.orEmpty()
    fun gamesystemOf(tournament: JsonObject): JsonObject = store.find("gamesystems", league(tournament.int("league_id")!!).int("gamesystem_id")!!)!!

    /** A registration's faction; a virtual one registered without a faction plays its active league faction. */
    fun effectiveFaction(reg: JsonObject): Int? = reg.int("faction_id")
        ?: activeLeagueReg(reg.int("user_id")!!, tournament(reg.int("tournament_id")!!).int("league_id")!!)?.int("faction_id")

    fun state(t: JsonObject): String {
        val now = Instant.now()
        return when {
            instant(t.str("start_date"))?.isAfter(now) == true -> "Pending"
            instant(t.str("end_date"))?.isBefore(now) == true -> "Ended"
            else -> "Active"
        }
    }

    // The app's JSON shapes
    fun factionJson(id: Int?): Json? {
        val faction = id?.let { store.find("factions", it) } ?: return null
        val category = store.find("factionCategories", faction.int("category_id")!!)!!
        return mapOf("id" to id, "name" to faction.str("name"), "category" to mapOf("id" to category.id(), "name" to category.str("name")),
            "gamesystem" to store.find("gamesystems", category.int("gamesystem_id")!!))
    }

    fun leagueJson(league: JsonObject, withTournaments: Boolean = true): Json = mapOf(
        "id" to league.id(), "name" to league.str("name"), "gamesystem" to store.find("gamesystems", league.int("gamesystem_id")!!),
        "tournaments" to if (withTournaments) tournamentsOf(league.id()).map { tournamentJson(it) } else null
    )

    fun tournamentJson(t: JsonObject, matches: List<JsonObject>? = null): Json = mapOf(
        "id" to t.id(), "name" to t.str("name"), "start_date" to t.str("start_date"), "end_date" to t.str("end_date"),
        "registration_state" to t.str("registration_state"), "event_type" to t.str("event_type"), "state" to state(t),
        "url" to t.str("url"), "info_url" to t.str("info_url"), "location" to t.get("location")?.takeIf { it.isJsonObject },
        "is_membership_restricted" to t.bool("is_membership_restricted"), "matches" to matches?.map { matchJson(it) },
        "league_id" to t.int("league_id")
    )

    fun roundJson(r: JsonObject): Json = mapOf(
        "id" to r.id(), "round_number" to r.int("round_number"), "tournament_id" to r.int("tournament_id"),
        "start_date" to r.str("start_date"), "end_date" to r.str("end_date"), "type" to r.str("type"), "name" to r.str("name"),
        "rules" to r.get("rules")?.takeIf { it.isJsonArray }, "location_info_id" to r.int("location_info_id"),
        "location_info" to r.int("location_info_id")?.let { store.find("locationInfos", it) }
    )

    fun matchJson(m: JsonObject): Json = mapOf(
        "id" to m.id(), "tournament_id" to m.int("tournament_id"), "round_id" to m.int("round_id"),
        "scorecards" to cardsOf(m.id()).map { scorecardJson(it) }, "updated_at" to m.str("updated_at"), "created_at" to m.str("created_at"),
        "round" to m.int("round_id")?.let { roundJson(round(it)) },
        "location" to m.int("location_id")?.let { store.find("matchLocations", it) }?.let { l ->
            mapOf("id" to l.id(), "tournament_id" to l.int("tournament_id"), "number" to l.int("number"), "info_id" to l.int("info_id"),
                "info" to l.int("info_id")?.let { store.find("locationInfos", it) })
        }
    )

    /** The army (list content) comes with a scorecard read on its own, not inside a match. */
    fun scorecardJson(s: JsonObject, withArmy: Boolean = false): Json {
        val faction = factionJson(s.int("faction_id"))
        return mapOf(
            "id" to s.id(), "score" to s.int("score"), "player_id" to s.int("player_id"), "faction_id" to s.int("faction_id"),
            "match_id" to s.int("match_id"), "army_id" to s.int("army_id"), "army" to if (withArmy) armyJson(s.int("army_id")) else null,
            "result" to s.str("result"), "player" to playerJson(person(s.int("player_id")!!), faction), "faction" to faction
        )
    }

    fun armyJson(id: Int?): Json? = id?.let { store.find("armies", it) }?.let {
        mapOf("id" to it.id(), "list_content" to it.str("list_content"), "created_at" to it.str("created_at"), "updated_at" to it.str("updated_at"))
    }

    /** TournamentPlayer. */
    fun playerJson(p: Person, faction: Json?, tournaments: List<Json>? = null, rank: Json? = null): Json = mapOf(
        "ID" to p.id, "display_name" to p.name, "avatar" to p.avatar, "faction" to faction, "registered_tournaments" to tournaments, "rank" to rank
    )

    fun leagueRegJson(r: JsonObject, rank: Json?, withArmy: Boolean = true): Json {
        val p = person(r.int("user_id")!!)
        return mapOf(
            "id" to r.id(), "user" to mapOf("ID" to p.id, "display_name" to p.name), "league" to leagueJson(league(r.int("league_id")!!), false),
            "faction" to factionJson(r.int("faction_id")), "rank" to rank, "active" to r.bool("active"),
            "army" to if (withArmy) armyJson(r.int("army_id")) else null, "created_at" to r.str("created_at"), "updated_at" to r.str("updated_at")
        )
    }

    /**
     * TournamentRegistration: "faction" is the faction registered with (null at a virtual event
     * entered without one), "user" (the player) carries the faction actually played. A leaderboard
     * row has no tournament or army; a list row has the tournament; a single read also has the
     * player's matches in it.
     */
    fun tournamentRegJson(r: JsonObject, detail: Detail, rank: Json? = tournamentRankings(r.int("tournament_id")!!)[r.id()]): Json {
        val user = r.int("user_id")!!
        val t = tournament(r.int("tournament_id")!!)
        return mapOf(
            "id" to r.id(), "user_id" to user, "created_at" to r.str("created_at"), "updated_at" to r.str("updated_at"),
            "tournament_id" to t.id(), "army_id" to r.int("army_id"),
            "army" to if (detail == Detail.BOARD) null else armyJson(r.int("army_id")),
            "tournament" to when (detail) {
                Detail.BOARD -> null
                Detail.LIST -> tournamentJson(t)
                Detail.FULL -> tournamentJson(t, userMatches(user, t.id()))
            },
            "user" to playerJson(person(user), factionJson(effectiveFaction(r))), "rank" to rank, "state" to r.str("state"),
            "faction" to factionJson(r.int("faction_id"))
        )
    }

    /** TournamentLeaderboardEntry, whose user must have a faction: none for a player without one. */
    fun leaderboardEntry(r: JsonObject, rank: Json?): Json? {
        val p = person(r.int("user_id")!!)
        val faction = factionJson(effectiveFaction(r)) ?: return null
        return mapOf("id" to r.id(), "user" to mapOf("ID" to p.id, "display_name" to p.name, "faction" to faction), "rank" to rank,
            "updated_at" to r.str("updated_at"), "created_at" to r.str("created_at"))
    }

    /** The league's tournaments the player entered (or played with [faction]), each with their matches there. */
    fun playedTournaments(user: Int, league: Int, faction: Int? = null): List<Json> = tournamentsOf(league).reversed().mapNotNull { t ->
        val reg = tournamentReg(user, t.id())
        val matches = userMatches(user, t.id()).filter { m ->
            faction == null || cardsOf(m.id()).any { it.int("player_id") == user && it.int("faction_id") == faction }
        }
        val entered = reg != null && (faction == null || effectiveFaction(reg) == faction)
        if (entered || matches.isNotEmpty()) tournamentJson(t, matches) else null
    }

    /** The registrations that have a ranking, in leaderboard order. */
    fun ranked(regs: List<JsonObject>, ranks: Map<Int, Json>) = regs.filter { it.id() in ranks }.sortedBy { ranks[it.id()]!!["position"] as Int }

    /** Registrations whose player's name holds [query], ranked ones first in order, then by name. */
    fun search(regs: List<JsonObject>, query: String?, ranks: Map<Int, Json>): List<JsonObject> = regs
        .map { it to person(it.int("user_id")!!).name }
        .filter { (_, name) -> query.isNullOrBlank() || name.contains(query.trim(), ignoreCase = true) }
        .sortedWith(compareBy<Pair<JsonObject, String>>({ (ranks[it.first.id()]?.get("position") as Int?) ?: Int.MAX_VALUE }, { it.second }))
        .map { it.first }

    // Rankings: base score is the sum of game scores; a win adds the game system's maximum score
    // (times the run of consecutive wins at a physical event), a draw half of it; a loss or a draw
    // ends the run. Only scored scorecards count; position is by total, then wins.
    private fun cardTournament(card: JsonObject) = tournament(match(card.int("match_id")!!).int("tournament_id")!!)

    private fun tally(cards: List<JsonObject>): Tally {
        val tally = Tally()
        var streak = 0
        var current: Int? = null
        val ordered = cards.map { it to match(it.int("match_id")!!) }.sortedWith(compareBy<Pair<JsonObject, JsonObject>>(
            { (_, m) -> tournament(m.int("tournament_id")!!).str("start_date") }, { (_, m) -> m.int("tournament_id") },
            { (_, m) -> roundNumber(m) }, { (_, m) -> m.str("created_at") }, { (_, m) -> m.id() }))
        for ((card, m) in ordered) {
            val t = tournament(m.int("tournament_id")!!)
            if (t.id() != current) { current = t.id(); streak = 0 }
            val max = gamesystemOf(t).int("max_game_score") ?: 0
            tally.base += card.int("score") ?: 0
            when (card.str("result")) {
                WIN -> { tally.wins++; streak++; tally.bonus += max * (if (t.str("event_type") == "Physical") streak else 1) }
                DRAW -> { tally.draws++; streak = 0; tally.bonus += max / 2 }
                else -> { tally.losses++; streak = 0 }
            }
        }
        return tally
    }

    /** Ranking per entry that has played; change compares with the order before the latest scored match. */
    private fun rankings(entries: Map<Int, List<JsonObject>>): Map<Int, Json> {
        val scored = entries.mapValues { (_, cards) -> cards.filter { it.int("score") != null && it.str("result") != null } }
        val latest = scored.values.flatten().map { match(it.int("match_id")!!) }
            .maxWithOrNull(compareBy<JsonObject>({ it.str("updated_at") }, { it.id() }))?.id()
        fun order(es: Map<Int, List<JsonObject>>) = es.filterValues { it.isNotEmpty() }.map { (k, v) -> k to tally(v) }
            .sortedWith(compareByDescending<Pair<Int, Tally>> { it.second.total }.thenByDescending { it.second.wins })
        val before = order(scored.mapValues { (_, v) -> v.filter { it.int("match_id") != latest } }).map { it.first }
        return order(scored).withIndex().associate { (i, entry) ->
            val (key, t) = entry
            val previous = before.indexOf(key)
            key to mapOf("base_score" to t.base, "bonus_score" to t.bonus, "wins" to t.wins, "losses" to t.losses, "draws" to t.draws,
                "position" to i + 1, "change" to when { previous < 0 -> null; previous > i -> "0"; previous < i -> "1"; else -> "2" })
        }
    }

    /** League ranking per registration, that is per player and faction, over all the league's events. */
    fun leagueRankings(league: Int): Map<Int, Json> {
        val matches = tournamentsOf(league).flatMap { matchesOf(it.id()) }.map { it.id() }.toSet()
        val cards = store.objects("scorecards").filter { it.int("match_id") in matches }
        return rankings(leagueRegs(league).associate { r ->
            r.id() to cards.filter { it.int("player_id") == r.int("user_id") && it.int("faction_id") == r.int("faction_id") }
        })
    }

    fun tournamentRankings(tournament: Int): Map<Int, Json> {
        val matches = matchesOf(tournament).map { it.id() }.toSet()
        val cards = store.objects("scorecards").filter { it.int("match_id") in matches }
        return rankings(tournamentRegs(tournament).associate { r -> r.id() to cards.filter { it.int("player_id") == r.int("user_id") } })
    }

    /** The winners of the tournament's qualifier rounds, best qualifier score first. */
    fun qualifiers(tournament: Int): List<Json> {
        val rounds = roundsOf(tournament).filter { it.str("type") == "qualifier" }.map { it.id() }.toSet()
        return matchesOf(tournament).filter { it.int("round_id") in rounds }.flatMap { cardsOf(it.id()) }
            .filter { it.str("result") == WIN }.sortedWith(compareByDescending<JsonObject> { it.int("score") }.thenBy { it.id() })
            .distinctBy { it.int("player_id") }
            .mapIndexed { i, card ->
                val p = person(card.int("player_id")!!)
                mapOf("ID" to p.id, "display_name" to p.name, "qualified_position" to i + 1, "faction" to factionJson(card.int("faction_id")))
            }
    }

    // Writes
    fun registerToLeague(call: Call): Json {
        val user = call.requireUser().id()
        val league = league(call.intParam("leagueId"))
        val faction = call.json().int("faction_id") ?: throw validation("faction_id", "The faction id field is required.")
        checkFactionIn(league, faction)
        return synchronized(store) {
            val regs = userLeagueRegs(user, league.id())
            if (regs.any { it.int("faction_id") == faction }) throw validation("faction_id", "You are already registered to this league with this faction.")
            val now = now()
            val reg = JsonObject().apply {
                addProperty("id", store.newId()); addProperty("user_id", user); addProperty("league_id", league.id())
                addProperty("faction_id", faction); addProperty("active", regs.isEmpty()); add("army_id", null)
                addProperty("created_at", now); addProperty("updated_at", now)
            }
            store.list("leagueRegistrations").add(reg)
            mapOf("id" to reg.id(), "user_id" to user, "faction_id" to faction)
        }
    }

    fun registerToTournament(call: Call): Json {
        val account = call.requireUser()
        val user = account.id()
        val t = tournament(call.intParam("tournamentId"))
        val body = call.json()
        return synchronized(store) {
            if (state(t) == "Ended") throw validation("tournament_id", "This tournament has ended.")
            if (t.str("registration_state") != "Open") throw validation("tournament_id", "Registration for this tournament is closed.")
            if (tournamentReg(user, t.id()) != null) throw validation("tournament_id", "You are already registered to this tournament.")
            if (t.bool("is_membership_restricted") && !hasMembership(account, BACKSTAGE_PLANS)) forbidden("This tournament is for members only.")
            if (t.str("event_type") == "Physical" && user !in whitelist(t)) forbidden("You are not on this tournament's whitelist.")
            val faction = checkTournamentFaction(user, t, body.int("faction_id"))
            val now = now()
            val reg = JsonObject().apply {
                addProperty("id", store.newId()); addProperty("user_id", user); addProperty("tournament_id", t.id())
                addProperty("faction_id", faction); addProperty("army_id", leagueArmy(user, t, faction))
                addProperty("state", "REGISTERED"); addProperty("created_at", now); addProperty("updated_at", now)
            }
            store.list("tournamentRegistrations").add(reg)
            tournamentRegJson(reg, Detail.FULL)
        }
    }

    fun updateTournamentRegistration(call: Call): Json {
        val user = call.requireUser().id()
        val reg = store.find("tournamentRegistrations", call.intParam("registrationId")) ?: throw notFound("Registration")
        if (reg.int("user_id") != user) forbidden("You can only change your own registration.")
        val t = tournament(reg.int("tournament_id")!!)
        val body = call.json()
        return synchronized(store) {
            if (state(t) == "Ended") throw validation("tournament_id", "This tournament has ended.")
            val faction = checkTournamentFaction(user, t, body.int("faction_id"))
            reg.addProperty("faction_id", faction)
            reg.addProperty("army_id", leagueArmy(user, t, faction))
            reg.addProperty("updated_at", now())
            tournamentRegJson(reg, Detail.FULL)
        }
    }

    fun createRoster(call: Call): Json {
        val user = call.requireUser().id()
        if (call.intParam("user_id") != user) forbidden("You can only change your own roster.")
        val league = league(call.intParam("league_id")).id()
        val faction = factionRow(call.intParam("faction_id")).id()
        val content = listContent(call)
        return synchronized(store) {
            val reg = userLeagueRegs(user, league).firstOrNull { it.int("faction_id") == faction }
                ?: throw validation("faction_id", "You are not registered to this league with this faction.")
            val now = now()
            val army = reg.int("army_id")?.let { store.find("armies", it) } ?: JsonObject().apply {
                addProperty("id", store.newId()); addProperty("user_id", user); addProperty("created_at", now)
                store.list("armies").add(this)
            }
            army.addProperty("list_content", content)
            army.addProperty("updated_at", now)
            reg.addProperty("army_id", army.id())
            // Upcoming events entered with this faction and no list yet take it up.
            tournamentsOf(league).filter { state(it) != "Ended" }.mapNotNull { tournamentReg(user, it.id()) }
                .filter { it.int("faction_id") == faction && it.int("army_id") == null }.forEach { it.addProperty("army_id", army.id()) }
            leagueRegJson(reg, leagueRankings(league)[reg.id()])
        }
    }

    fun updateArmy(call: Call): Json {
        val user = call.requireUser().id()
        val army = store.find("armies", call.intParam("army_id")) ?: throw notFound("Army")
        if (army.int("user_id") != user) forbidden("You can only change your own roster.")
        val content = listContent(call)
        return synchronized(store) {
            army.addProperty("list_content", content)
            army.addProperty("updated_at", now())
            val reg = store.objects("leagueRegistrations").firstOrNull { it.int("army_id") == army.id() }
                ?: store.objects("tournamentRegistrations").firstOrNull { it.int("army_id") == army.id() }?.let { tr ->
                    val t = tournament(tr.int("tournament_id")!!)
                    userLeagueRegs(user, t.int("league_id")!!).firstOrNull { it.int("faction_id") == effectiveFaction(tr) }
                }
                ?: throw notFound("League registration")
            leagueRegJson(reg, leagueRankings(reg.int("league_id")!!)[reg.id()])
        }
    }

    /** A player's new match against an opponent, scored at once (virtual events, or physical ones without pairings). */
    fun createScore(call: Call): Json {
        val user = call.requireUser().id()
        val t = tournament(call.intParam("tournament_id"))
        val body = call.json()
        return synchronized(store) {
            checkPlayable(t)
            val mine = tournamentReg(user, t.id())?.takeIf { it.str("state") != "DROPPED" }
                ?: throw validation("tournament_id", "You are not registered to this tournament.")
            val opponent = body.int("opponent_id") ?: throw validation("opponent_id", "The opponent id field is required.")
            if (opponent == user) throw validation("opponent_id", "You cannot play against yourself.")
            val theirs = tournamentReg(opponent, t.id())?.takeIf { it.str("state") != "DROPPED" }
                ?: throw validation("opponent_id", "Your opponent is not registered to this tournament.")
            checkPin(opponent, body.str("opponent_pin"))
            val max = gamesystemOf(t).int("max_game_score") ?: 0
            val userScore = score(body, "user_score", max)
            val opponentScore = score(body, "opponent_score", max)
            val factions = listOf(mine, theirs).map { effectiveFaction(it) ?: throw validation("faction_id", "A player has no faction in this league.") }
            val now = now()
            val started = roundsOf(t.id()).lastOrNull { instant(it.str("start_date"))?.isBefore(Instant.now()) == true }
            val m = JsonObject().apply {
                addProperty("id", store.newId()); addProperty("tournament_id", t.id()); addProperty("round_id", started?.id())
                add("location_id", null); addProperty("created_at", now); addProperty("updated_at", now)
            }
            store.list("matches").add(m)
            listOf(Triple(mine, factions[0], userScore to opponentScore), Triple(theirs, factions[1], opponentScore to userScore)).forEach { (reg, faction, scores) ->
                store.list("scorecards").add(JsonObject().apply {
                    addProperty("id", store.newId()); addProperty("match_id", m.id()); addProperty("player_id", reg.int("user_id"))
                    addProperty("faction_id", faction); addProperty("army_id", reg.int("army_id") ?: leagueArmy(reg.int("user_id")!!, t, faction))
                    setScore(this, scores.first, scores.second)
                })
            }
            matchJson(m)
        }
    }

    /** A player scores (or corrects) a match they play in; the opponent's PIN is checked when given. */
    fun updateScore(call: Call): Json {
        val user = call.requireUser().id()
        val m = match(call.intParam("match_id"))
        val t = tournament(m.int("tournament_id")!!)
        val body = call.json()
        return synchronized(store) {
            val cards = cardsOf(m.id())
            val mine = cards.firstOrNull { it.int("player_id") == user } ?: forbidden("You are not a player in this match.")
            checkPlayable(t)
            val theirs = cards.firstOrNull { it !== mine } ?: throw validation("opponent_id", "This match has no opponent.")
            body.int("opponent_id")?.let { if (it != theirs.int("player_id")) throw validation("opponent_id", "The opponent is not the other player in this match.") }
            checkPin(theirs.int("player_id")!!, body.str("opponent_pin"))
            val max = gamesystemOf(t).int("max_game_score") ?: 0
            val userScore = score(body, "user_score", max)
            val opponentScore = score(body, "opponent_score", max)
            setScore(mine, userScore, opponentScore)
            setScore(theirs, opponentScore, userScore)
            m.addProperty("updated_at", now())
            matchJson(m)
        }
    }

    /** A tournament organiser (Crew member) scores any match, whatever the event's state. */
    fun organiserScore(call: Call): Json {
        val account = call.requireUser()
        if (!hasMembership(account, setOf(CREW_PLAN))) forbidden("Only tournament organisers can do this.")
        val m = match(call.intParam("match_id"))
        val t = tournament(m.int("tournament_id")!!)
        val body = call.json()
        return synchronized(store) {
            val cards = cardsOf(m.id())
            val max = gamesystemOf(t).int("max_game_score") ?: 0
            val one = cards.firstOrNull { it.int("player_id") == body.int("player_1_id") }
                ?: throw validation("player_1_id", "Player 1 does not play in this match.")
            val two = cards.firstOrNull { it !== one && it.int("player_id") == body.int("player_2_id") }
                ?: throw validation("player_2_id", "Player 2 does not play in this match.")
            val scoreOne = score(body, "player_1_score", max)
            val scoreTwo = score(body, "player_2_score", max)
            setScore(one, scoreOne, scoreTwo)
            setScore(two, scoreTwo, scoreOne)
            m.addProperty("updated_at", now())
            matchJson(m)
        }
    }

    fun wrapped(account: JsonObject, season: Int): Json {
        val user = account.id()
        val leagues = store.objects("leagues").filter { it.int("season_id") == season }.map { it.id() }
        val tournaments = leagues.flatMap { tournamentsOf(it) }
        val matches = tournaments.flatMap { matchesOf(it.id()) }
        val cards = matches.flatMap { cardsOf(it.id()) }.filter { it.int("score") != null && it.str("result") != null }
        val mine = cards.filter { it.int("player_id") == user }
        if (mine.isEmpty()) throw notFound("Wrapped overview")
        // The best-placed of the user's league registrations this season.
        val (best, rank) = leagues.flatMap { league -> leagueRankings(league).let { ranks -> userLeagueRegs(user, league).mapNotNull { r -> ranks[r.id()]?.let { r to it } } } }
            .minByOrNull { it.second["position"] as Int } ?: throw notFound("Wrapped overview")
        val league = best.int("league_id")!!
        val ranks = leagueRankings(league)
        val sameFaction = leagueRegs(league).filter { it.int("faction_id") == best.int("faction_id") && it.id() in ranks }
            .sortedBy { ranks[it.id()]!!["position"] as Int }
        val faction = factionJson(best.int("faction_id"))
        return mapOf(
            "display_name" to person(user).name, "game_count" to mine.size,
            "event_count" to mine.map { cardTournament(it).id() }.distinct().size,
            "best_score" to mine.maxOf { it.int("score")!! }, "lowest_score" to mine.minOf { it.int("score")!! },
            "final_overall_position" to mapOf("position" to rank["position"], "faction" to faction),
            "faction_position" to mapOf("userId" to user, "position" to sameFaction.indexOfFirst { it === best } + 1, "faction" to faction),
            "total_faction_players" to sameFaction.size,
            "total_season_matches" to cards.map { it.int("match_id") }.distinct().size,
            "total_season_events" to cards.map { cardTournament(it).id() }.distinct().size,
            "total_season_players" to cards.map { it.int("player_id") }.distinct().size,
            "total_event_attendees" to tournaments.filter { it.str("event_type") == "Physical" }
                .sumOf { t -> tournamentRegs(t.id()).count { it.str("state") != "DROPPED" } }
        )
    }

    // Checks and small helpers for the writes
    private fun forbidden(message: String): Nothing = throw HttpError(403, mapOf("message" to message))

    private fun hasMembership(account: JsonObject, plans: Set<Int>) = account.getAsJsonArray("memberships")?.any {
        val m = it.asJsonObject
        m.int("planID") in plans && m.str("status") !in INACTIVE
    } ?: false

    private fun checkPlayable(t: JsonObject) = when (state(t)) {
        "Pending" -> throw validation("tournament_id", "This tournament has not started yet.")
        "Ended" -> throw validation("tournament_id", "This tournament has ended.")
        else -> Unit
    }

    private fun checkFactionIn(league: JsonObject, faction: Int) {
        val category = store.find("factions", faction)?.int("category_id")?.let { store.find("factionCategories", it) }
        if (category?.int("gamesystem_id") != league.int("gamesystem_id")) throw validation("faction_id", "The selected faction id is invalid.")
    }

    /** A tournament is entered with one of the player's league factions; a virtual one may be entered without. */
    private fun checkTournamentFaction(user: Int, t: JsonObject, faction: Int?): Int? {
        val league = league(t.int("league_id")!!)
        val regs = userLeagueRegs(user, league.id())
        if (faction == null) {
            if (t.str("event_type") == "Physical") throw validation("faction_id", "The faction id field is required.")
            if (regs.isEmpty()) throw validation("faction_id", "Register to the league before entering its events.")
            return null
        }
        checkFactionIn(league, faction)
        if (regs.none { it.int("faction_id") == faction }) throw validation("faction_id", "Register to the league with this faction first.")
        return faction
    }

    private fun leagueArmy(user: Int, t: JsonObject, faction: Int?): Int? =
        faction?.let { f -> userLeagueRegs(user, t.int("league_id")!!).firstOrNull { it.int("faction_id") == f }?.int("army_id") }

    private fun checkPin(opponent: Int, pin: String?) {
        if (pin.isNullOrBlank()) return
        val stored = pins().str(opponent.toString()) ?: throw validation("opponent_pin", "Your opponent has not set a match PIN.")
        if (stored != pin) throw validation("opponent_pin", "The opponent's match PIN is incorrect.")
    }

    private fun score(body: JsonObject, field: String, max: Int): Int {
        val label = field.replace('_', ' ')
        val value = body.int(field) ?: throw validation(field, "The $label field is required.")
        if (value !in 0..max) throw validation(field, "The $label must be between 0 and $max.")
        return value
    }

    private fun setScore(card: JsonObject, score: Int, other: Int) {
        card.addProperty("score", score)
        card.addProperty("result", if (score > other) WIN else if (score < other) LOSS else DRAW)
    }

    private fun listContent(call: Call): String =
        call.json().str("list_content")?.takeIf { it.isNotBlank() } ?: throw validation("list_content", "The list content field is required.")
}

private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC)
private fun now(): String = DATE_FORMAT.format(Instant.now())
private fun instant(text: String?): Instant? = text?.let { runCatching { Instant.parse(it) }.getOrNull() }

private fun JsonObject.id(): Int = get("id").asInt
private fun JsonObject.int(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.bool(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
