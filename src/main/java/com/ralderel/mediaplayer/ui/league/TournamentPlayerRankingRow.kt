/*
 * Renders one clickable row of a tournament standings list in Jetpack Compose: a fixed-width
 * position cell, an optional tinted faction icon, a flexible name column with an optional label,
 * and then either score and record cells or an "Unranked" marker. The row keeps no state, and the
 * caller supplies all data and the click handler. The width parameters fix the size of the side
 * cells so stacked rows can line their columns up. A preview shows three rows: one with no data,
 * one with small numbers, and one with large numbers and a long name.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.Ranking
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.onSurface_ultra_low_opacity
import com.ralderel.mediaplayer.ui.AutoResizedText
import com.ralderel.mediaplayer.ui.FontSizeRange

/**
 * Only the username and onClick are used in every row. A null rank swaps the position, score and
 * record for a placeholder and "Unranked". The label line shows only when labelTitle and
 * labelImageVector are both non-null.
 */
@Composable
fun TournamentPlayerRankingRow(
    modifier: Modifier = Modifier,
    indexWidth: Dp = 30.dp,
    factionWidth: Dp = 40.dp,
    scoreWidth: Dp = 40.dp,
    wldWidth: Dp = 40.dp,
    username: String,
    faction: Faction?,
    rank: Ranking?,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    labelTitle: String? = null,
    labelImageVector: ImageVector? = null,
    onClick: () -> Unit
) {
    // Null whenever rank is null, which sends the index cell to PlaceholderBlob.
    val position = rank?.position

    // Background comes before padding, so the colour fills the padded edge too. Clickable also
    // comes before padding, so taps on the padding count as well.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed width keeps the position column the same size whether the number has one digit
        // or four, such as the preview's 9999.
        Row(
            modifier = Modifier.width(indexWidth),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            position?.let {
                // The position is passed a font size range from 6.sp up to labelLarge's size
                // instead of a fixed size.
                AutoResizedText(
                    "$position",
                    FontSizeRange(6.sp, MaterialTheme.typography.labelLarge.fontSize),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
            } ?: PlaceholderBlob()
        }

        // With no faction, nothing fills this space, so the name column starts further left in
        // that row.
        faction?.let {
            Image(
                painter = painterResource(id = faction.icon),
                contentDescription = faction.name,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(factionWidth)
                    .aspectRatio(1f)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
        }

        // weight with fill set to true gives this column all width left over after the fixed
        // cells. This pushes the score and record to the row's end.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both values are required. A title without an icon, or an icon without a title, shows
            // no label at all.
            if (labelTitle != null && labelImageVector != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon is sized by reusing the number of labelLarge's font size as dp, so
                    // a 14.sp size gives a 14.dp icon. Its empty content description adds no
                    // spoken text.
                    Icon(
                        imageVector = labelImageVector,
                        contentDescription = "",
                        modifier = Modifier.size(MaterialTheme.typography.labelLarge.fontSize.value.dp),
                        tint = MaterialTheme.colorScheme.onSurface_low_opacity
                    )
                    Text(
                        labelTitle,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurface_low_opacity,
                        maxLines = 3
                    )
                }
            }

            // The username wraps to at most three lines inside the weighted column.
            Text(
                username,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 3
            )
        }

        // The elvis fallback runs only when rank is null, because this let block ends in a
        // Unit-returning call and never yields null.
        rank?.let {
            Text(
                "${rank.totalScore}",
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.width(scoreWidth),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // wins-losses-draws
            val wld = "${rank.wins}-${rank.losses}-${rank.draws}"
            // The record is built as wins, losses, draws joined by hyphens, so 3 wins, 1 loss and
            // 0 draws read "3-1-0". It is held to wldWidth and given a font size range from 6.sp
            // up to labelMedium's size.
            AutoResizedText(
                wld,
                FontSizeRange(6.sp, MaterialTheme.typography.labelMedium.fontSize),
                modifier = Modifier
                    .width(wldWidth),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        } ?: Text(
            "Unranked", style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme
                .onSurface_ultra_low_opacity,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}

@Preview
@Composable
fun TournamentPlayerRankingRowPreview() {
    val faction = Faction(1, "test", null, null)
    val rank = Ranking(9999, 0, 99, 99, 99, 1234, Ranking.Change.UP)
    val faction2 = Faction(2, "test", null, null)
    val rank2 = Ranking(1, 0, 0, 1, 0, null, Ranking.Change.UP)

    Surface {
        LazyColumn {
            item {
                // This first row has no rank and no faction, so it shows the placeholder, no icon
                // and the "Unranked" text.
                TournamentPlayerRankingRow(
                    username = "Player",
                    faction = null,
                    rank = null,
                    onClick = {}
                )
            }
            item {
                // This row passes a label title and icon, so the label line appears above the
                // username.
                TournamentPlayerRankingRow(
                    modifier = Modifier,
                    username = "Sam",
                    faction = faction2,
                    rank = rank2,
                    labelTitle = "Best",
                    labelImageVector = Icons.Rounded.KeyboardArrowUp,
                    onClick = {}
                )
            }
            item {
                // The long username checks wrapping in the weighted column, and the four-digit
                // values in rank check the fixed-width cells.
                TournamentPlayerRankingRow(
                    modifier = Modifier,
                    username = "The man with the golden gun",
                    faction = faction,
                    rank = rank,
                    labelTitle = "Active",
                    labelImageVector = Icons.Rounded.Star,
                    onClick = {}
                )
            }
        }
    }
}
