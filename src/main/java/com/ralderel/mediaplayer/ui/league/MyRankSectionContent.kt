/*
 * Renders the content of an animated-visibility section that shows the user's own rank and an
 * optional submit-scores button. Two independent blocks sit in one top-aligned, start-aligned
 * column. The rank block appears only when both a display name and a faction are known, and the
 * button appears only when showSubmitScoresButton is true. Either, both or neither may render, so
 * the column can be empty. The scope, composer and changed arguments are not read.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.Ranking
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

internal class MyRankSectionContent(
    private val displayName: String?,
    private val faction: Faction?,
    private val rank: Ranking?,
    private val rankingTapped: Function0<Unit>,
    private val showSubmitScoresButton: Boolean,
    private val submitScoreTapped: Function0<Unit>,
    private val submitScoresEnabled: Boolean,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rank may still be null here; the row receives it as is, and rankingTapped is
            // forwarded for taps on the row.
            if (displayName != null && faction != null) {
                Text(
                    text = "My Rank",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface_low_opacity
                )
                RankingKeyHeader()
                TournamentPlayerRankingRow(
                    displayName = displayName,
                    faction = faction,
                    rank = rank,
                    rankingTapped = rankingTapped
                )
            }

            // The button can be shown yet disabled; submitScoresEnabled controls only whether
            // submitScoreTapped can fire.
            if (showSubmitScoresButton) {
                Button(
                    onClick = submitScoreTapped,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    enabled = submitScoresEnabled
                ) {
                    Text(text = "Submit scores")
                }
            }
        }
    }
}
