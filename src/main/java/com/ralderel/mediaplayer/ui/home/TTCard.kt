/*
 * Two building blocks for styled tiles. TTCard lays an image tile and two lines of text in a Row
 * inside a Card, and TTBanner puts text on a coloured Surface. Both upper-case their headline text
 * and set it in basementGrotesqueBoldExtraCondensed. All colours come from the caller except the
 * card's subtitle.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.basementGrotesqueBoldExtraCondensed

/**
 * A tappable card: the image on its own background at the start, the title in textColor and the
 * subtitle below it. The whole card is the tap target.
 */
@Composable
fun TTCard(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    backgroundColor: Color,
    textColor: Color,
    imageBackgroundColor: Color,
    imageId: Int,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        // clickable sits on the Row inside the Card, so the ripple and the tap area fill the
        // card's whole content.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 80dp square; the 12dp padding leaves the image at most 56dp at its centre.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(imageBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(imageId),
                    contentDescription = "",
                    modifier = Modifier.padding(12.dp)
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Upper-casing does not depend on the locale. The font family overrides
                // titleMedium's font while its size and spacing are kept.
                Text(
                    text = title.uppercase(),
                    color = textColor,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = basementGrotesqueBoldExtraCondensed,
                    style = AppTypography.titleMedium
                )
                // The subtitle is always white whatever textColor is, and is limited to two lines
                // with an ellipsis.
                Text(
                    text = subTitle,
                    color = Color.White,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.labelSmall
                )
            }
        }
    }
}

/**
 * A full-width strip in backgroundColor with the text in foreGroundColor.
 */
@Composable
fun TTBanner(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    foreGroundColor: Color,
    text: String,
    style: TextStyle = MaterialTheme.typography.headlineMedium
) {
    // contentColor passes foreGroundColor to any content that reads the local content colour; the
    // Text also sets it directly.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = backgroundColor,
        contentColor = foreGroundColor,
        shape = MaterialTheme.shapes.extraSmall
    ) {
        // The padding is inside the surface, so the coloured strip extends 8dp beyond the text at
        // the sides and 4dp above and below it.
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = foreGroundColor,
            fontFamily = basementGrotesqueBoldExtraCondensed,
            style = style
        )
    }
}
