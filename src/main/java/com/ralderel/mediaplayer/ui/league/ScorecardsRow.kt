/*
 * Renders a match as two ScorecardView columns split evenly around a fixed 76dp slot, with an
 * optional round label above them. ScorecardView reads faction, player name, score and result from
 * one scorecard that may be missing, and mirrors its alignment for the right-hand side.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.Result
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * The two scorecards of a match side by side, the first player on the left and the second on the
 * right, with the "vs" image between them. With [showsRound] the round's name (or number) is shown
 * above, for lists that mix matches of several rounds.
 */
@Composable
fun ScorecardsRow(
    modifier: Modifier = Modifier,
    match: Match,
    showsRound: Boolean = false,
) {
    Column(modifier = modifier) {
        if (showsRound) {
            // A match with no round shows no label, even when showsRound is set.
            match.round?.let { round ->
                Text(
                    text = round.name ?: "Round ${round.round_number}",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // getOrNull gives null for a missing list or one shorter than two entries, so either
            // side can render as a bye.
            ScorecardView(Modifier.weight(1f), match.scorecards?.getOrNull(0), Alignment.Start)
            // Fixed-width slot holding the "vs" image between two scorecards
            Box(
                modifier = Modifier.width(76.dp),
                contentAlignment = Alignment.Center
            ) {
                // Padding applied after size is inside the 30dp, so the image draws in 26 by 26
                // dp, centred in the 76dp slot.
                Image(
                    painter = painterResource(id = R.drawable.sports_vs),
                    contentDescription = "vs",
                    modifier = Modifier.size(30.dp).padding(2.dp)
                )
            }
            // The weights split the width left after the 76dp slot evenly, so both names get the
            // same room however long they are.
            ScorecardView(Modifier.weight(1f), match.scorecards?.getOrNull(1), Alignment.End)
        }
    }
}

/**
 * One player's side: faction icon, name and score. A missing scorecard (a bye) shows "_" and no
 * score; a scorecard not yet scored shows "-".
 */
@Composable
private fun ScorecardView(
    modifier: Modifier,
    scorecard: Scorecard?,
    alignment: Alignment.Horizontal,
) {
    // Any alignment other than End gives Start text, so the left column reads from the left and
    // the right column sits flush with the row's end.
    val textAlign = if (alignment == Alignment.End) TextAlign.End else TextAlign.Start
    Column(modifier = modifier, horizontalAlignment = alignment) {
        // The faction icon is tinted with onSurface, so it follows light and dark themes; with no
        // faction nothing is drawn and the name moves up.
        scorecard?.faction?.let { faction ->
            Image(
                painter = painterResource(id = faction.icon),
                contentDescription = faction.name,
                modifier = Modifier.size(30.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
            )
        }
        // Long names are cut to one line with an ellipsis rather than wrapping.
        Text(
            text = scorecard?.player?.display_name ?: "_",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = textAlign,
            style = MaterialTheme.typography.labelMedium,
        )
        // Only a WIN result is bold, so the winner's score stands out and a draw or loss looks the
        // same.
        Text(
            text = scorecard?.score?.toString() ?: "-",
            fontWeight = if (scorecard?.result == Result.WIN) FontWeight.Bold else FontWeight.Normal,
            textAlign = textAlign,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}
