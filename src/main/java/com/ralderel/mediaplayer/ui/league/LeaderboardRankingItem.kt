/*
 * Renders one leaderboard entry in a lazy list. invoke reads the registration's user name and ID,
 * and takes a colour from the colour scheme according to whether that ID belongs to the signed-in
 * user. It then draws a TournamentPlayerRankingRow with the faction and ranking, followed by
 * l1_2.k. The row's callback is a NavigateToUserProfileAction built from the same navigation,
 * leagueId and registration, so it always targets this registration's user. The class keeps no
 * state of its own, so a changed row needs a new instance.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.model.league.Ranking

import b0.l0_2
import b0.l1_2
import b0.n0
import e0.q_2
import e0.r_2

/**
 * currentUserId may be null; then no row matches it and every row takes colorScheme.p.
 */
internal class LeaderboardRankingItem(
    private val reg: LeagueRegistration,
    private val faction: Faction,
    private val rank: Ranking,
    private val currentUserId: Int?,
    private val navigation: c_2,
    private val leagueId: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if (changed and 0x51 == 16) {
            val skippingComposer = composer as q_2
            if (skippingComposer.C()) {
                skippingComposer.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.leaderboardSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LeagueOverview.kt:581)")
        }
        // Name and ID are read from reg.user on each composition, so the row shows whatever that
        // registration object holds at that moment.
        val displayName = reg.user.display_name
        val userId = reg.user.ID
        val composerImpl = composer as q_2
        // The signed-in user's row uses a different colour from the others
        val color: Long
        // Example: with currentUserId 42 and reg.user.ID 42 this test fails and the row uses
        // colorScheme.r; any other ID, or a null currentUserId, selects colorScheme.p.
        if (currentUserId != userId) {
            composerImpl.W(1138447557)
            if (r_2.N()) {
                r_2.c0("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            val colorScheme = composerImpl.k(n0.a) as l0_2
            if (r_2.N()) {
                r_2.b0()
            }
            color = colorScheme.p
        } else {
            composerImpl.W(1138447511)
            if (r_2.N()) {
                r_2.c0("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            val colorScheme = composerImpl.k(n0.a) as l0_2
            if (r_2.N()) {
                r_2.b0()
            }
            color = colorScheme.r
        }
        composerImpl.r(false)
        // Only displayName, faction, rank, the chosen colour and the callback vary per row. The
        // two slots that MyLeagueRankContent fills with a label and an icon are null here.
        TournamentPlayerRankingRowKt.TournamentPlayerRankingRow_1mfKav8(
            null, 0f, 0f, 0f, 0f, displayName,
            faction, rank, color, null, null,
            NavigateToUserProfileAction(navigation, leagueId, reg), composer, 2097152, 0,
            1567,
        )
        l1_2.k(null, 0f, 0L, composer, 0, 7)
        if (r_2.N()) {
            r_2.b0()
        }
    }
}
