/*
 * Shows a customer review as a speech bubble next to an image, with a row of gold stars above the
 * review's HTML text. ReviewCell takes everything that depends on the side from its
 * ReviewCellDirection argument: the image, the image's alignment and rotation, the bubble's
 * horizontal padding and where the bubble's arrow points. StarsRow and GoldStar build the rating
 * line inside the bubble. The preview lays sample reviews out in a lazy list and switches the
 * direction from one row to the next.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.ui.post.HtmlText
import ui.geometry.BubbleShape
import ui.geometry.BubbleState
import ui.geometry.MutableFloatRect
import ui.geometry.drawBubble

/**
 * Draws one star in a fixed orange-gold tint with an empty content description, so accessibility
 * services skip it.
 */
@Composable
fun GoldStar() {
    Icon(Icons.Filled.Star,"",modifier = Modifier.paddingFromBaseline(top = 0.dp),tint= Color(0xFFFF9F0A))
}

/**
 * The Box stacks its children, so the image and the bubble column overlap. The direction's start
 * and end padding keep the bubble clear of the image.
 */
@Composable
fun ReviewCell(modifier: Modifier = Modifier, message: String, direction: ReviewCellDirection = ReviewCellDirection.Start)
{
    val bubbleColor = MaterialTheme.colorScheme.secondaryContainer
    // remember has no keys, so the bubble's color and arrow alignment are read only at first
    // composition. A later theme change or a new direction at the same call site leaves the old
    // values in place.
    val bubble = remember{BubbleState().apply{ this.color = bubbleColor; this.shape = MutableFloatRect(8f, 8f, 8f, 8f); this.alignment = direction.arrowAlignment; this.style = BubbleShape.CURVED; this.offsetX = 0f; this.offsetY = 0f; this.cornerRadius = 14f;  this.arrowSize = 14f; this.filled = true; this.outlined = false }}
    Box(modifier = modifier) {
        // The image is declared before the Column, so the bubble is drawn on top of it wherever
        // the two overlap.
        AsyncImage(
            model = direction.image,
            contentDescription = "",
            modifier = Modifier
                .height(60.dp)
                .padding(4.dp)
                .align(direction.alignment)
                .rotate(direction.rotation),
            contentScale = ContentScale.Fit
        )
        // Modifier order matters here. The paddings before drawBubble shrink the area the bubble
        // fills, and the 40 dp at the bottom stays outside the bubble. The 16 dp padding after
        // drawBubble insets the stars and text inside the bubble.
        Column(
            modifier = Modifier
                .padding(start = direction.paddingStart.dp, top = 0.dp, end = direction.paddingEnd.dp, bottom = 0.dp)
                .padding(top = 16.dp, bottom = 40.dp)
                .drawBubble(bubble)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            StarsRow()
            // The onSecondaryContainer text color pairs with the bubble's secondaryContainer fill.
            HtmlText(
                html = message,
                textColor = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
    }
}

@Preview
@Composable
fun ReviewCellpreview()
{
    // The <b> tags are passed through as HTML, so HtmlText renders them as bold.
    val reviews = listOf<String>("\"Tons of content, <b>extremely entertaining</b>, and great people! oh also, at a very good price.\"",
            "\"<b>Love the content</b>, just subscribe you won't be disappointed!\"",
            "\"App by the <b>best 40k content creators out there</b>. The batreps are long, but this app makes it <b>incredibly convenient</b> to watch the games piecemeal. Must have for any 40k fan!\"",
            "\"Really good if you are an on demand user. It's very handy if you spend a lot of time on the move. <b>Great shows presented by a great team.</b>\"",
            "\"Great channel, been watching it for 2 years. If you like Warhammer 40k Battle Reports, <b>you won't be disappointed.</b>\"",
            "\"Best subscription service out there for warhammer content\"",
            "\"App works great! Really handy for viewing content on the go without having to mess around with browser. The content that Tabletop Tactics puts out is <b>top-tier</b>, easily my favorite Warhammer content creator. <b>Stellar presentation</b>, really fun personalities. Their camera work is <b>leagues beyond most competitors</b>, and does a great job of both keeping clear what is going on, and staying engaging and fun to watch.\"",
            "\"The Best Tabletop Show for Warhammer 40k!!!!\"")
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        Surface( ) {
            LazyColumn(Modifier.fillMaxSize()){
                // Index 0 gets Start, 1 gets End, 2 gets Start again, and so on down the list.
                itemsIndexed(reviews) { index, review ->
                    // Alternate the arrow side from one review to the next
                    ReviewCell(
                        modifier = Modifier.padding(16.dp),
                        message = review,
                        direction = if(index % 2 == 0) ReviewCellDirection.Start else ReviewCellDirection.End
                    )
                }
            }
        }
    }
}

/**
 * A count of zero or less produces an empty row. The -3 dp offset moves the stars left without
 * changing the row's measured size.
 */
@Composable
fun StarsRow(count: Int = 5){
    Row(
        modifier = Modifier.offset(x = (-3).dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        repeat(count) {
            GoldStar()
        }
    }
}
