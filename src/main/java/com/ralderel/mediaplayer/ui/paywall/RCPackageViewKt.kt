/*
 * Renders a card for one purchasable package: the product id picks a TTPackage for the banner
 * artwork, and the price texts come from the rcPackage helpers. The card stacks the banner, a
 * yellow price panel, a renewal note and a purchase button. The price panel shows an optional
 * intro-offer block, then the regular price. A tiled pattern sits under a vertical gradient that
 * runs to black or white with the system theme. The card does no purchase work itself; it only
 * calls onPurchase when the button is tapped.
 */
package com.ralderel.mediaplayer.ui.paywall

import android.graphics.BitmapShader
import android.graphics.Shader
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardDoubleArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.theme.basementGrotesque
import com.ralderel.mediaplayer.theme.basementGrotesqueBoldExtraCondensed
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.AutoResizedText
import com.ralderel.mediaplayer.ui.FontSizeRange

@Composable
fun RCPackageView(
    modifier: Modifier = Modifier,
    rcPackage: RCPackage,
    onPurchase: () -> Unit,
) {
    // The id is matched exactly against TTPackage values. An unknown id yields null, and the
    // banner then falls back to the pattern drawable further down.
    val ttPackage = TTPackage.from(rcPackage.`package`.product.id)
    // A null intro price hides the whole intro block, including the term line, arrow and "then",
    // so only the regular price shows.
    val introOfferPriceString = rcPackage.getIntroOfferPriceString()
    val introOfferTerm = rcPackage.getIntroOfferTermLengthDescription()
    val priceString = rcPackage.getPriceString()

    // Tiled background pattern, rebuilt only when the bitmap changes
    val image = (if (isSystemInDarkTheme()) R.drawable.backstage_paywall_pattern_dark else R.drawable.backstage_paywall_pattern)
        .let { imgRes -> ImageBitmap.imageResource(imgRes) }
        .let { bitmap ->
            remember(bitmap) {
                // REPEAT on both axes tiles the bitmap across the card instead of stretching it.
                // Switching the theme loads a different resource and bitmap, which becomes a new
                // remember key and so a new brush.
                ShaderBrush(BitmapShader(bitmap.asAndroidBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT))
            }
        }

    // Modifier order matters here. Clipping comes before both backgrounds so the pattern and
    // gradient stay inside the rounded corners. The gradient is drawn after the pattern, so the
    // pattern shows at the top and fades into the solid theme colour at the bottom.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(10.dp))
            .background(image)
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, if (isSystemInDarkTheme()) Color.Black else Color.White)
                )
            )
            .border(0.5.dp, MaterialTheme.colorScheme.onSurface_low_opacity, RoundedCornerShape(10.dp))
    ) {
        // With no matching package, both themes fall back to the light pattern drawable, not a
        // dark-specific one.
        val bannerImg = if (isSystemInDarkTheme()) {
            ttPackage?.bannerImageDark ?: R.drawable.backstage_paywall_pattern
        } else {
            ttPackage?.bannerImage ?: R.drawable.backstage_paywall_pattern
        }

        Image(
            painterResource(bannerImg),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            contentScale = ContentScale.Crop,
        )
        // The first padding sets the panel's outer margin, the background then fills the remaining
        // area with the rounded yellow shape, and the second padding insets the text inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(Color(0xFFEEC143), RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            // With an intro offer, the panel reads top to bottom as intro price, optional term, a
            // down arrow, "then", and finally the regular price.
            if (introOfferPriceString != null) {
                AutoResizedText(
                    text = introOfferPriceString.uppercase(),
                    fontSizeRange = FontSizeRange(10.sp, MaterialTheme.typography.headlineMedium.fontSize),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = basementGrotesqueBoldExtraCondensed,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineMedium,
                )
                Column(modifier = modifier.padding(8.dp)) {
                    // The term line is independent of the intro price, so a price without a term
                    // still shows the arrow and "then".
                    if (introOfferTerm != null) {
                        AutoResizedText(
                            text = "$introOfferTerm introductory offer",
                            fontSizeRange = FontSizeRange(10.sp, MaterialTheme.typography.titleMedium.fontSize),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black,
                            fontFamily = basementGrotesque,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    Icon(
                        imageVector = Icons.Filled.KeyboardDoubleArrowDown,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().size(50.dp),
                        tint = Color.Black
                    )
                    Text(
                        text = "then",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        fontFamily = basementGrotesque,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            // The regular price is always shown. Like the intro price, it gets a font size range
            // from 10 sp up to the headlineMedium size, limited to one line.
            AutoResizedText(
                text = priceString.uppercase(),
                fontSizeRange = FontSizeRange(10.sp, MaterialTheme.typography.headlineMedium.fontSize),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                fontFamily = basementGrotesqueBoldExtraCondensed,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        Text(
            text = "Recurring subscription.\nCancel anytime in the App Store",
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface_low_opacity,
            fontFamily = basementGrotesque,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The lambda is passed straight through as the click handler.
        Button(
            onClick = onPurchase,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth(),
        ) {
            Text("Sign Up Now", modifier = Modifier.padding(5.dp), fontWeight = FontWeight.SemiBold)
        }
    }
}
