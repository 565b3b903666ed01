/*
 * Draws one row of a qualifier list: a placement marker, an optional faction emblem and the
 * player's display name, laid out left to right and centred vertically. QualifierRow hands the
 * player's qualified position to TrophyIcon, which chooses between a medal drawable, a trophy
 * vector and ordinal text. TrophyColor maps the same positions to a colour, and the preview
 * renders several rows in both light and dark mode.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.getOrdinalPosition
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.QualifierPlayer
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.ui.AutoResizedText
import com.ralderel.mediaplayer.ui.FontSizeRange

/**
 * The caller's modifier comes first in the chain, so its settings apply outside the 8dp padding.
 * The row then fills the width that the padding leaves.
 */
@Composable
fun QualifierRow(modifier: Modifier = Modifier, qualifier: QualifierPlayer) {
  Row(
    modifier = modifier
      .padding(8.dp)
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    content = {
      TrophyIcon(qualifier.qualified_position)

      qualifier.faction?.let { faction ->
        Image(
          painter = painterResource(
            id = faction.icon,
          ),
          contentDescription = faction.name,
          modifier = Modifier
            .padding(horizontal = 4.dp)
            .size(40.dp)
            .aspectRatio(1f)
            .align(Alignment.CenterVertically),
          colorFilter = ColorFilter.tint(
            color = MaterialTheme.colorScheme.onSurface,
          )
        )
      }

      Text(
        text = qualifier.display_name,
      )
    })
}

/**
 * Every branch gets the same 30dp box, so names line up whether the marker is a medal, an icon or
 * text. A null position shows a generic trophy, positions 1 to 3 show medals, and any other value
 * shows text.
 */
@Composable
fun TrophyIcon(position: Int?) {
    val iconModifier = Modifier
        .size(30.dp)
    // Podium medals have two drawables each, and the choice follows the system dark-mode setting
    // read here rather than any theme argument. In dark mode the drawable with the _light suffix
    // is used.
    when (position) {
        1 -> {
            Image(
                painter = painterResource(
                    id = when (isSystemInDarkTheme()) {
                        true -> R.drawable.medal_gold_light
                        false -> R.drawable.medal_gold_dark
                    },
                ),
                modifier = iconModifier,
                contentDescription = null,
            )
        }

        2 -> {
            Image(
                painter = painterResource(
                    id = when (isSystemInDarkTheme()) {
                        true -> R.drawable.medal_silver_light
                        false -> R.drawable.medal_silver_dark
                    },
                ),
                modifier = iconModifier,
                contentDescription = null,
            )
        }

        3 -> {
            Image(
                painter = painterResource(
                    id = when (isSystemInDarkTheme()) {
                        true -> R.drawable.medal_bronze_light
                        false -> R.drawable.medal_bronze_dark
                    },
                ),
                contentDescription = null,
                modifier = iconModifier,
            )
        }

        // A missing position still gets a marker, so rows with and without a placement keep the
        // same width.
        null -> {
            Image(
                imageVector = Icons.Rounded.EmojiEvents,
                contentDescription = null,
                modifier = iconModifier,
            )
        }

        else -> {
            // Positions outside the podium are shown as ordinal text
            AutoResizedText(
                text = position.getOrdinalPosition() ?: "?",
                fontSizeRange = FontSizeRange(
                    min = 10.sp,
                    max = MaterialTheme.typography.bodyMedium.fontSize,
                ),
                modifier = iconModifier,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Positions 1, 2 and 3 get fixed colours that stay the same in both themes. Null and every other
 * position fall back to onSurface, so they follow the theme.
 */
@Composable
fun TrophyColor(position: Int?): Color {
    // Silver is given as float channels from 0 to 1, with alpha defaulting to 1. The value 0.753
    // is about 192 out of 255, so the colour is an opaque light grey.
    val result = when (position) {
        // Gold
        1 -> Color(0xFFD4AF37)
        // Silver
        2 -> Color(0.753f, 0.753f, 0.753f)
        // Bronze
        3 -> Color(0xFFCD7F32)
        else -> MaterialTheme.colorScheme.onSurface
    }
    return result
}

/**
 * The preview is drawn once in light mode and once in dark mode, so both drawable variants of each
 * medal can be compared.
 */
@PreviewLightDark
@Composable
fun QualifierRowPreview() {
    val player = QualifierPlayer(1, "Jordan Avery", 1, Faction(15, "Winged Nasties"))
    val player2 = QualifierPlayer(2, "Sam", 2, Faction(14, "Necrons"))
    val player3 = QualifierPlayer(3, "Alex", 3, Faction(13, "T'au Empire"))
    val player4 = QualifierPlayer(4, "Riley", 10, Faction(3, "Dark Angels"))
    // The theme flag and TrophyIcon read the same system setting, so the colours and the medal
    // variant agree in each preview.
    TTAndroidRefreshTheme(isSystemInDarkTheme()) {
        Surface {
            Column {
                LazyColumn(
                    content = {
                        item {
                            QualifierRow(qualifier = player)
                        }
                        item {
                            QualifierRow(qualifier = player2)
                        }
                        item {
                            QualifierRow(qualifier = player3)
                        }
                        item {
                            QualifierRow(qualifier = player4)
                        }
                    }
                )
            }
        }
    }
}
