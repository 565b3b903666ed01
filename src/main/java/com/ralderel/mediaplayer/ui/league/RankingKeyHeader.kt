/*
 * Draws one header row for a league ranking table, with labels Pos, Faction, Name, Pts and W-L-D
 * on a surface-variant background. Each cell's width comes from a parameter, so rows built with
 * the same widths line up under the labels. A weighted spacer separates the left-hand labels from
 * the two score labels on the right.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.ui.AutoResizedText
import com.ralderel.mediaplayer.ui.FontSizeRange

/**
 * The parameters are not in the on-screen order: displayNameWidth comes before factionWidth, but
 * Faction is drawn before Name. With the defaults, the fixed cells take 30 + 48 + 140 + 40 + 40 =
 * 298dp, counting Faction's padding, plus 16dp of row padding.
 */
@Composable
fun RankingKeyHeader(
    indexWidth: Dp = 30.dp,
    displayNameWidth: Dp = 140.dp,
    factionWidth: Dp = 40.dp,
    scoreWidth: Dp = 40.dp,
    wldWidth: Dp = 40.dp
) {
    // Utilize the SpaceBetween arrangement utilizing the cells of the header
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 8.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Pos",
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.width(indexWidth),
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )

        // Padding comes before width, so the 4dp on each side sits outside the 40dp text area and
        // the cell spans 48dp. This cell gets a font size range from 10.sp up to the titleSmall
        // size, where the other cells use Text with maxLines = 1.
        AutoResizedText(
            text = "Faction",
            color = MaterialTheme.colorScheme.onSurface,
            fontSizeRange = FontSizeRange(min = 10.sp, max = MaterialTheme.typography.titleSmall.fontSize),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .width(factionWidth)
        )

        Text(
            text = "Name",
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.width(displayNameWidth),
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )

        // With fill = true, this spacer takes all the width left after the fixed cells, so Pts and
        // W-L-D sit at the right end.
        Spacer(modifier = Modifier.weight(1f, true))

        // Pts and W-L-D are centred in their cells, while the left-hand labels are start-aligned.
        Text(
            text = "Pts",
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.width(scoreWidth),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )

        Text(
            text = "W-L-D",
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.width(wldWidth),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
@Preview
fun RankingKeyHeaderPreview() {
    TTAndroidRefreshTheme(false) {
        RankingKeyHeader()
    }
}
