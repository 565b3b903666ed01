/*
 * Declares the app's font families and AppTypography, the Material 3 type scale. Roboto is
 * FontFamily.Default, so the styles use whatever default font the platform supplies. All fifteen
 * styles use it, with sizes from 57sp for displayLarge down to 11sp for labelSmall. Each line
 * height is larger than its font size; for example, bodyLarge sets 16sp text on 24sp lines. Only
 * displayLarge has negative letter spacing, -0.25sp, which draws its glyphs slightly closer
 * together.
 */
package com.ralderel.mediaplayer.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every style in AppTypography uses this family. The three custom families below are reached
 * only through their getters.
 */
val Roboto = FontFamily.Default

/**
 * Each custom family is built once when the class loads and is shared by every caller.
 */
val basementGrotesque = FontFamily(Font(2131296257))

/**
 * Like basementGrotesque, this is a family of a single Font with default weight and style, so
 * asking it for another weight gets that one font, synthesized where Compose can.
 */
val basementGrotesqueBoldExtraCondensed = FontFamily(Font(2131296256))

/**
 * A one-font family like the two above; text uses it only where a style sets fontFamily to ocelot.
 */
val ocelot = FontFamily(Font(2131296259))

// Labels, titleMedium and titleSmall take FontWeight.Medium; every other style takes
// FontWeight.Normal. The headline styles, displayMedium, displaySmall and titleLarge pass sp(0)
// as letter spacing, which means no extra spacing.
val AppTypography = Typography(
    displayLarge = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 57.sp, lineHeight = 64.sp, letterSpacing = (-0.25).sp),
    displayMedium = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 45.sp, lineHeight = 52.sp, letterSpacing = 0.sp),
    displaySmall = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 36.sp, lineHeight = 44.sp, letterSpacing = 0.sp),
    headlineLarge = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 32.sp, lineHeight = 40.sp, letterSpacing = 0.sp),
    headlineMedium = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 28.sp, lineHeight = 36.sp, letterSpacing = 0.sp),
    headlineSmall = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 24.sp, lineHeight = 32.sp, letterSpacing = 0.sp),
    titleLarge = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 22.sp, lineHeight = 28.sp, letterSpacing = 0.sp),
    titleMedium = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.15.sp),
    titleSmall = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.1.sp),
    bodyLarge = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.5.sp),
    bodyMedium = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.25.sp),
    bodySmall = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 0.4.sp),
    labelLarge = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp, letterSpacing = 0.1.sp),
    labelMedium = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 0.5.sp),
    labelSmall = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 11.sp, lineHeight = 16.sp, letterSpacing = 0.5.sp)
)
