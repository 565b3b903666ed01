/*
 * Builds a shareable summary card from a WrappedResponse: a tiled red background inside a white
 * frame, a central image, the display name, a red bar, and a two-column grid of four stat tiles.
 * Each stat tile is a thin wrapper around the private GridItem, which lays an icon beside a small
 * grey title and a large white value. The rank and faction tiles emit nothing when their data is
 * null, so their grid item keeps its slot but draws nothing. The background brush is remembered
 * per bitmap, so its shader is built once rather than on every recomposition.
 */
package com.ralderel.mediaplayer.ui.league.wrapped

import android.graphics.BitmapShader
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.getOrdinalPosition
import com.ralderel.mediaplayer.theme.basementGrotesque
import com.ralderel.mediaplayer.theme.basementGrotesqueBoldExtraCondensed
import com.ralderel.mediaplayer.theme.RedLight

@Composable
fun EventsAttendedView(
    modifier: Modifier,
    eventCount: Int
) {
    // Start arrangement places this tile against the left edge, since it lands in the left column
    // of the second grid row.
    GridItem(
        modifier,
        painterResource(R.drawable.ic_event),
        "Events attended",
        eventCount.toString(),
        Arrangement.Start
    )
}

@Composable
fun FactionRankView(
    modifier: Modifier,
    position: WrappedResponse.FactionPosition?
) {
    // A null faction position emits no content at all.
    position?.let {
        val factionIcon = painterResource(position.faction.icon)
        val ordinalPosition = position.position.getOrdinalPosition()
        // Unlike RankView, a null ordinal here still shows the icon and title, with an empty value
        // line.
        GridItem(
            modifier,
            factionIcon,
            "Faction Rank",
            ordinalPosition ?: "",
            Arrangement.End
        )
    }
}

@Composable
fun GamesPlayedView(
    modifier: Modifier,
    gameCount: Int
) {
    // End arrangement places this tile against the right edge of the right column.
    GridItem(
        modifier,
        painterResource(R.drawable.ic_event),
        "Games played",
        gameCount.toString(),
        Arrangement.End
    )
}

@Composable
private fun GridItem(
    modifier: Modifier,
    painter: Painter,
    title: String,
    subtitle: String,
    horizontalArrangement: Arrangement.Horizontal
) {
    // The arrangement moves the whole icon-and-text group to one side of its cell, which is how
    // left-column and right-column tiles line up with the card's outer edges.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a fixed 50dp size plus an 8dp gap before the text, whatever the painter's
        // intrinsic size.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(50.dp)
        )
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = basementGrotesque
            )
            Text(
                text = subtitle,
                color = Color.White,
                fontSize = 24.sp,
                fontFamily = basementGrotesqueBoldExtraCondensed,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun RankView(
    modifier: Modifier,
    position: Int?
) {
    // The tile is skipped when the position is null or when it yields no ordinal text.
    val ordinalPosition = position?.getOrdinalPosition()
    ordinalPosition?.let {
        GridItem(
            modifier,
            painterResource(R.drawable.ic_trophy),
            "League Rank",
            ordinalPosition,
            Arrangement.Start
        )
    }
}

@Composable
fun WrappedShareView(
    wrappedOverview: WrappedResponse,
) {
    val imageBitmap = ImageBitmap.imageResource(R.drawable.redboxes)
    // Keyed on the bitmap, so the shader and brush are rebuilt only if a different bitmap instance
    // is loaded.
    val redSquares = remember(imageBitmap) {
        // Repeated tiling on both axes fills the whole background with copies of the redboxes
        // bitmap.
        val shader = BitmapShader(
            imageBitmap.asAndroidBitmap(),
            TileMode.Repeated.toAndroidTileMode(),
            TileMode.Repeated.toAndroidTileMode()
        )
        ShaderBrush(shader)
    }
    // Modifier order matters: the first 16dp padding sits outside the background, so that margin
    // stays clear; the border is drawn over the background's edge; the final 20dp padding keeps
    // content 10dp inside the 10dp border.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(redSquares)
            .fillMaxWidth(1f)
            .border(10.dp, Color.White, RectangleShape)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.box),
                contentDescription = null,
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.Fit
            )
        }
        // Line height equals the font size to keep wrapped names tight, and text past three lines
        // is cut off.
        Text(
            text = wrappedOverview.display_name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            color = Color.White,
            fontSize = 30.sp,
            fontFamily = basementGrotesqueBoldExtraCondensed,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
            maxLines = 3
        )
        // The 16dp horizontal inset matches the grid's padding, so the bar and the tiles share the
        // same edges.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(15.dp)
                .background(RedLight, RectangleShape)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Two fixed columns fill row by row: rank and faction on the first row, events and games
        // on the second.
        LazyVerticalGrid(
            GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            item {
                // Reading .position assumes final_overall_position itself is present; only the
                // inner value may be null.
                RankView(
                    Modifier.fillMaxSize(),
                    wrappedOverview.final_overall_position.position
                )
            }
            item {
                FactionRankView(
                    Modifier.fillMaxSize(),
                    wrappedOverview.faction_position
                )
            }
            item {
                EventsAttendedView(
                    Modifier.fillMaxSize(),
                    wrappedOverview.event_count
                )
            }
            item {
                GamesPlayedView(Modifier.fillMaxSize(), wrappedOverview.game_count)
            }
        }
    }
}
