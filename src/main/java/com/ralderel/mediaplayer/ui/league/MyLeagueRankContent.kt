/*
 * Builds a column for the user's own league standing. It holds a header whose callback reports
 * activeReg, a RankingKeyHeader, an optional "Best" ranking row, and an "Active" ranking row.
 * Below those come a hint row with an icon and fixed text, and a final child bound to
 * submitScoreTapped. Every profile callback reaches profileRegistrationTapped through small
 * adapter classes that bind either activeReg or bestReg. The column and the hint row are assembled
 * with the same node-creation and setter sequence, sharing the factory and setters read once from
 * k_2.
 */
package com.ralderel.mediaplayer.ui.league

import E.C0_2
import E.o_2
import E.y0_2
import R0.k_2
import U.e_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import b0.I3_2
import b0.a1_2
import b0.l1_2
import com.google.android.gms.internal.measurement.G1_2
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.theme.ColorKt
import e0.q_2
import e0.r_2
import ec.l
import s0.b_2
import s0.p_2
import x.v_2
import z0.W
import z0.t_2

/**
 * bestReg and activeReg are compared by faction. The Best row appears only when they differ and
 * bestReg has a rank.
 */
internal class MyLeagueRankContent(
    private val bestReg: LeagueRegistration,
    private val activeReg: LeagueRegistration,
    private val submitScoreTapped: () -> Unit,
    private val profileRegistrationTapped: (LeagueRegistration) -> Unit,
) : (v_2, Composer, Int) -> Unit {
    override fun invoke(scope: v_2, composer: Composer, changed: Int) {
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.myLeagueRankSection.<anonymous>.<anonymous>.<anonymous> (LeagueOverview.kt:620)")
        }
        // Every child modifier below is derived from baseModifier, not from the column's own
        // modifier.
        val baseModifier = p_2.y

        // Column
        val columnPolicy = E.C_2.a(o_2.c, b_2.K, composer, 0)
        val columnKeyHash = r_2.J(composer)
        val composerImpl = composer as q_2
        val columnLocals = composerImpl.m()
        val columnModifier = l.u0(composer, baseModifier)
        val nodeFactory = k_2.b
        composerImpl.Z()
        // The branch on O picks between l(nodeFactory) and i0(). The key-hash setter runs only
        // when O is set or when L() differs from columnKeyHash.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        // These setter references are reused unchanged when the hint row is built further down.
        val setMeasurePolicy = k_2.g
        r_2.Z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = k_2.f
        r_2.Z(composer, columnLocals, setLocals)
        val setKeyHash = k_2.j
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            e0.m.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = k_2.d
        r_2.Z(composer, columnModifier, setModifier)

        val fullWidth = d_2.e(baseModifier, 1f)
        val noPadding = 0f
        val headerPadding = y0_2(noPadding, noPadding, noPadding, noPadding)
        val headerShape = G1_2.v(composer).b
        val singletons = `ComposableSingletons$LeagueOverviewKt`.INSTANCE
        // The first argument is OpenActiveProfileAction, so the header's callback reports
        // activeReg. Its content is a shared lambda from ComposableSingletons$LeagueOverviewKt.
        l1_2.o(
            OpenActiveProfileAction(profileRegistrationTapped, activeReg), fullWidth, false, headerShape,
            null, null, null, headerPadding, null, singletons.`getLambda_6$app_release`(), composer, 817889328,
            372,
        )
        RankingKeyHeaderKt.RankingKeyHeader_R_JCAzs(0f, 0f, 0f, 0f, 0f, composer, 0, 31)

        composerImpl.W(-1378018894)
        // Example: bestReg ranked in faction A with activeReg in faction B shows both rows. The
        // same faction, or a null bestReg.rank, shows only the Active row.
        if (bestReg.rank != null) {
            if (bestReg.faction != activeReg.faction) {
                // Rounded.KeyboardControlKey icon, built once and cached
                var bestIcon = e_2.F
                if (bestIcon == null) {
                    val builder = F0.e_2("Rounded.KeyboardControlKey", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fill = W(t_2.b)
                    val path = Ec.v_2(1)
                    path.n(5.71f, 12.71f)
                    path.l(5.71f, 12.71f)
                    path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
                    path.l(12f, 7.83f)
                    path.m(4.88f, 4.88f)
                    path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
                    path.s(0f)
                    path.h(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
                    path.m(-5.59f, -5.59f)
                    path.h(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
                    path.m(-5.59f, 5.59f)
                    path.g(5.32f, 11.68f, 5.32f, 12.32f, 5.71f, 12.71f)
                    path.f()
                    F0.e_2.a(builder, path.y, fill, 1f, 1f)
                    bestIcon = builder.b()
                    e_2.F = bestIcon
                }
                // The Best row gets the label "Best" and the cached icon. Its colour argument is
                // 0L, while LeaderboardRankingItem passes a theme colour.
                TournamentPlayerRankingRowKt.TournamentPlayerRankingRow_1mfKav8(
                    null, 0f, 0f, 0f, 0f, bestReg.user.display_name,
                    bestReg.faction, bestReg.rank, 0L, "Best", bestIcon,
                    OpenBestProfileAction(profileRegistrationTapped, bestReg), composer, 807403520, 0,
                    287,
                )
            }
        }
        composerImpl.r(false)
        // The Active row is drawn unconditionally, even when activeReg.rank is null. It passes
        // U.f_2.o() where the Best row passes its cached icon.
        TournamentPlayerRankingRowKt.TournamentPlayerRankingRow_1mfKav8(
            null, 0f, 0f, 0f, 0f,
            activeReg.user.display_name, activeReg.faction, activeReg.rank, 0L,
            "Active", U.f_2.o(), OpenActiveProfileSecondaryAction(profileRegistrationTapped, activeReg), composer,
            807403520, 0, 287,
        )
        l1_2.k(null, 0f, 0L, composer, 0, 7)

        // Row with the leaderboard hint
        val hintPadding = androidx.compose.foundation.layout.b_2.j(baseModifier, 8f, 0f, 2)
        val spacing = 4f
        val rowModifierBase = androidx.compose.foundation.layout.b_2.j(hintPadding, 0f, spacing, 1)
        val rowPolicy = C0_2.b(o_2.a, b_2.H, composer, 0)
        val rowKeyHash = r_2.J(composer)
        val rowLocals = composerImpl.m()
        val rowModifier = l.u0(composer, rowModifierBase)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        r_2.Z(composer, rowPolicy, setMeasurePolicy)
        r_2.Z(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            e0.m.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        r_2.Z(composer, rowModifier, setModifier)
        val iconModifier = androidx.compose.foundation.layout.b_2.l(
            d_2.p(baseModifier, m1.m.c(G1_2.w(composer).m_2.a.b)), 0f,
            0f, spacing, 0f, 11,
        )
        // The icon and the hint text both use getOnSurface_ultra_low_opacity from the current
        // colour scheme, so changing that colour changes both.
        a1_2.a(
            e0.d_2.q(), "", iconModifier, ColorKt.getOnSurface_ultra_low_opacity(G1_2.r(composer), composer, 0),
            composer, 48, 0,
        )
        val hintStyle = G1_2.w(composer).o
        // The text is fixed and states that only the user's highest-scoring faction is listed. Its
        // style comes from G1_2.w(composer).o.
        I3_2.b(
            "Only your faction with the highest score will appear in the leaderboard", null,
            ColorKt.getOnSurface_ultra_low_opacity(G1_2.r(composer), composer, 0), 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 2, 0, null, hintStyle, composer, 6, 3120, 55290,
        )
        composerImpl.r(true)

        val submitShape = G1_2.v(composer).c
        // The last child gets submitScoreTapped directly, with no adapter. Its content is another
        // shared lambda from ComposableSingletons$LeagueOverviewKt.
        l1_2.j(
            submitScoreTapped, androidx.compose.foundation.layout.b_2.i(baseModifier, 16f, 32f), false, submitShape,
            null, null, null, null, null,
            singletons.`getLambda_7$app_release`(), composer, 805306416, 500,
        )
        composerImpl.r(true)
        if (r_2.N()) {
            r_2.b0()
        }
    }
}
