/*
 * Holds the app's fixed color values as top-level Compose `Color` constants and adds composable
 * extension properties on Material 3 `ColorScheme` that pick among them. The constants fall into
 * several groups: accent pairs, six full role sets (light and dark, each at standard, medium and
 * high contrast), and a few extra pairs. Each extension getter calls `isSystemInDarkTheme()` to
 * choose the dark or light constant, and some then lower its alpha. These getters never read the
 * receiver's own colors, except `tt_card_surface` in dark mode. So they follow the system setting,
 * not the scheme they are called on. The annotation names the Java facade class `ColorKt`; without
 * it, a file named ColorKt.kt would produce `ColorKtKt`.
 */
@file:JvmName("ColorKt")

package com.ralderel.mediaplayer.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Accent colors come in Light/Dark pairs. Nothing in this file picks between them, so any caller
 * that wants the mode-correct one must choose it. Each literal is ARGB with a leading 0xFF byte,
 * meaning fully opaque.
 */
val RedLight = Color(0xFFFF3B30)
val RedDark = Color(0xFFFF453A)
val OrangeLight = Color(0xFFFF9500)
val OrangeDark = Color(0xFFFF9F0A)
val YellowLight = Color(0xFFFFCC00)
val YellowDark = Color(0xFFFFD60A)
val GreenLight = Color(0xFF34C759)
val GreenDark = Color(0xFF30D158)
val MintLight = Color(0xFF00C7BE)
val MintDark = Color(0xFF63E6E2)
val TealLight = Color(0xFF30B0C7)
val TealDark = Color(0xFF40C8E0)
val CyanLight = Color(0xFF32ADE6)
val CyanDark = Color(0xFF64D2FF)
val BlueLight = Color(0xFF007AFF)
val BlueDark = Color(0xFF0A84FF)
val IndigoLight = Color(0xFF5856D6)
val IndigoDark = Color(0xFF5E5CE6)
val PurpleLight = Color(0xFFAF52DE)
val PurpleDark = Color(0xFFBF5AF2)
/**
 * Standard-contrast light role set. Each `on*` value is meant to be drawn on top of the role it
 * names, for example `onPrimaryLight` on `primaryLight`. The `surfaceContainer*` values step from
 * Lowest to Highest in that order. Keep that ordering if any of them is edited.
 */
val primaryLight = Color(0xFF904A45)
val onPrimaryLight = Color(0xFFFFFFFF)
val primaryContainerLight = Color(0xFFFFDAD6)
val onPrimaryContainerLight = Color(0xFF3B0908)
val secondaryLight = Color(0xFF775653)
val onSecondaryLight = Color(0xFFFFFFFF)
val secondaryContainerLight = Color(0xFFFFDAD6)
val onSecondaryContainerLight = Color(0xFF2C1513)
val tertiaryLight = Color(0xFF765B0B)
val onTertiaryLight = Color(0xFFFFFFFF)
val tertiaryContainerLight = Color(0xFFFFDF98)
val onTertiaryContainerLight = Color(0xFF251A00)
val errorLight = Color(0xFFBA1A1A)
val onErrorLight = Color(0xFFFFFFFF)
val errorContainerLight = Color(0xFFFFDAD6)
val onErrorContainerLight = Color(0xFF410002)
val backgroundLight = Color(0xFFFFF8F7)
val onBackgroundLight = Color(0xFF231918)
val surfaceLight = Color(0xFFFFF8F7)
val onSurfaceLight = Color(0xFF231918)
val surfaceVariantLight = Color(0xFFF5DDDB)
val onSurfaceVariantLight = Color(0xFF534342)
val outlineLight = Color(0xFF857371)
val outlineVariantLight = Color(0xFFD8C2BF)
val scrimLight = Color(0xFF000000)
val inverseSurfaceLight = Color(0xFF392E2D)
val inverseOnSurfaceLight = Color(0xFFFFEDEB)
val inversePrimaryLight = Color(0xFFFFB3AC)
val surfaceDimLight = Color(0xFFE8D6D4)
val surfaceBrightLight = Color(0xFFFFF8F7)
val surfaceContainerLowestLight = Color(0xFFFFFFFF)
val surfaceContainerLowLight = Color(0xFFFFF0EF)
val surfaceContainerLight = Color(0xFFFCEAE8)
val surfaceContainerHighLight = Color(0xFFF6E4E2)
val surfaceContainerHighestLight = Color(0xFFF1DEDC)
/**
 * Medium-contrast light set. Its surface, background, dim, bright and surfaceContainer values
 * match the standard light set exactly. Mostly the accent roles, their containers and the outlines
 * change, so an edit to the shared surfaces should be made in all three light sets.
 */
val primaryLightMediumContrast = Color(0xFF6E302B)
val onPrimaryLightMediumContrast = Color(0xFFFFFFFF)
val primaryContainerLightMediumContrast = Color(0xFFAA6059)
val onPrimaryContainerLightMediumContrast = Color(0xFFFFFFFF)
val secondaryLightMediumContrast = Color(0xFF593B39)
val onSecondaryLightMediumContrast = Color(0xFFFFFFFF)
val secondaryContainerLightMediumContrast = Color(0xFF8F6C69)
val onSecondaryContainerLightMediumContrast = Color(0xFFFFFFFF)
val tertiaryLightMediumContrast = Color(0xFF554000)
val onTertiaryLightMediumContrast = Color(0xFFFFFFFF)
val tertiaryContainerLightMediumContrast = Color(0xFF8E7123)
val onTertiaryContainerLightMediumContrast = Color(0xFFFFFFFF)
val errorLightMediumContrast = Color(0xFF8C0009)
val onErrorLightMediumContrast = Color(0xFFFFFFFF)
val errorContainerLightMediumContrast = Color(0xFFDA342E)
val onErrorContainerLightMediumContrast = Color(0xFFFFFFFF)
val backgroundLightMediumContrast = Color(0xFFFFF8F7)
val onBackgroundLightMediumContrast = Color(0xFF231918)
val surfaceLightMediumContrast = Color(0xFFFFF8F7)
val onSurfaceLightMediumContrast = Color(0xFF231918)
val surfaceVariantLightMediumContrast = Color(0xFFF5DDDB)
val onSurfaceVariantLightMediumContrast = Color(0xFF4E3F3E)
val outlineLightMediumContrast = Color(0xFF6C5B59)
val outlineVariantLightMediumContrast = Color(0xFF897675)
val scrimLightMediumContrast = Color(0xFF000000)
val inverseSurfaceLightMediumContrast = Color(0xFF392E2D)
val inverseOnSurfaceLightMediumContrast = Color(0xFFFFEDEB)
val inversePrimaryLightMediumContrast = Color(0xFFFFB3AC)
val surfaceDimLightMediumContrast = Color(0xFFE8D6D4)
val surfaceBrightLightMediumContrast = Color(0xFFFFF8F7)
val surfaceContainerLowestLightMediumContrast = Color(0xFFFFFFFF)
val surfaceContainerLowLightMediumContrast = Color(0xFFFFF0EF)
val surfaceContainerLightMediumContrast = Color(0xFFFCEAE8)
val surfaceContainerHighLightMediumContrast = Color(0xFFF6E4E2)
val surfaceContainerHighestLightMediumContrast = Color(0xFFF1DEDC)
/**
 * High-contrast light set. Here `outlineLightHighContrast` and `outlineVariantLightHighContrast`
 * hold the same value (0xFF4E3F3E), so the two outline roles cannot be told apart in this mode.
 */
val primaryLightHighContrast = Color(0xFF44100E)
val onPrimaryLightHighContrast = Color(0xFFFFFFFF)
val primaryContainerLightHighContrast = Color(0xFF6E302B)
val onPrimaryContainerLightHighContrast = Color(0xFFFFFFFF)
val secondaryLightHighContrast = Color(0xFF341B19)
val onSecondaryLightHighContrast = Color(0xFFFFFFFF)
val secondaryContainerLightHighContrast = Color(0xFF593B39)
val onSecondaryContainerLightHighContrast = Color(0xFFFFFFFF)
val tertiaryLightHighContrast = Color(0xFF2D2000)
val onTertiaryLightHighContrast = Color(0xFFFFFFFF)
val tertiaryContainerLightHighContrast = Color(0xFF554000)
val onTertiaryContainerLightHighContrast = Color(0xFFFFFFFF)
val errorLightHighContrast = Color(0xFF4E0002)
val onErrorLightHighContrast = Color(0xFFFFFFFF)
val errorContainerLightHighContrast = Color(0xFF8C0009)
val onErrorContainerLightHighContrast = Color(0xFFFFFFFF)
val backgroundLightHighContrast = Color(0xFFFFF8F7)
val onBackgroundLightHighContrast = Color(0xFF231918)
val surfaceLightHighContrast = Color(0xFFFFF8F7)
val onSurfaceLightHighContrast = Color(0xFF000000)
val surfaceVariantLightHighContrast = Color(0xFFF5DDDB)
val onSurfaceVariantLightHighContrast = Color(0xFF2E211F)
val outlineLightHighContrast = Color(0xFF4E3F3E)
val outlineVariantLightHighContrast = Color(0xFF4E3F3E)
val scrimLightHighContrast = Color(0xFF000000)
val inverseSurfaceLightHighContrast = Color(0xFF392E2D)
val inverseOnSurfaceLightHighContrast = Color(0xFFFFFFFF)
val inversePrimaryLightHighContrast = Color(0xFFFFE7E4)
val surfaceDimLightHighContrast = Color(0xFFE8D6D4)
val surfaceBrightLightHighContrast = Color(0xFFFFF8F7)
val surfaceContainerLowestLightHighContrast = Color(0xFFFFFFFF)
val surfaceContainerLowLightHighContrast = Color(0xFFFFF0EF)
val surfaceContainerLightHighContrast = Color(0xFFFCEAE8)
val surfaceContainerHighLightHighContrast = Color(0xFFF6E4E2)
val surfaceContainerHighestLightHighContrast = Color(0xFFF1DEDC)
/**
 * Standard dark role set. It mirrors the light one: `inversePrimaryDark` equals `primaryLight`
 * (0xFF904A45), and `inversePrimaryLight` equals `primaryDark` (0xFFFFB3AC). Changing either
 * primary without its inverse partner breaks that symmetry.
 */
val primaryDark = Color(0xFFFFB3AC)
val onPrimaryDark = Color(0xFF571E1A)
val primaryContainerDark = Color(0xFF73332F)
val onPrimaryContainerDark = Color(0xFFFFDAD6)
val secondaryDark = Color(0xFFE7BDB8)
val onSecondaryDark = Color(0xFF442927)
val secondaryContainerDark = Color(0xFF5D3F3C)
val onSecondaryContainerDark = Color(0xFFFFDAD6)
val tertiaryDark = Color(0xFFE7C26C)
val onTertiaryDark = Color(0xFF3E2E00)
val tertiaryContainerDark = Color(0xFF5A4300)
val onTertiaryContainerDark = Color(0xFFFFDF98)
val errorDark = Color(0xFFFFB4AB)
val onErrorDark = Color(0xFF690005)
val errorContainerDark = Color(0xFF93000A)
val onErrorContainerDark = Color(0xFFFFDAD6)
val backgroundDark = Color(0xFF1A1110)
val onBackgroundDark = Color(0xFFF1DEDC)
val surfaceDark = Color(0xFF1A1110)
val onSurfaceDark = Color(0xFFF1DEDC)
val surfaceVariantDark = Color(0xFF534342)
val onSurfaceVariantDark = Color(0xFFD8C2BF)
val outlineDark = Color(0xFFA08C8A)
val outlineVariantDark = Color(0xFF534342)
val scrimDark = Color(0xFF000000)
val inverseSurfaceDark = Color(0xFFF1DEDC)
val inverseOnSurfaceDark = Color(0xFF392E2D)
val inversePrimaryDark = Color(0xFF904A45)
val surfaceDimDark = Color(0xFF1A1110)
val surfaceBrightDark = Color(0xFF423735)
val surfaceContainerLowestDark = Color(0xFF140C0B)
val surfaceContainerLowDark = Color(0xFF231918)
val surfaceContainerDark = Color(0xFF271D1C)
val surfaceContainerHighDark = Color(0xFF322827)
val surfaceContainerHighestDark = Color(0xFF3D3231)
/**
 * Medium-contrast dark set. It keeps the standard dark surface and surfaceContainer values, while
 * several `on*Container` colors become opaque black (0xFF000000).
 */
val primaryDarkMediumContrast = Color(0xFFFFBAB3)
val onPrimaryDarkMediumContrast = Color(0xFF330404)
val primaryContainerDarkMediumContrast = Color(0xFFCC7B74)
val onPrimaryContainerDarkMediumContrast = Color(0xFF000000)
val secondaryDarkMediumContrast = Color(0xFFEBC1BD)
val onSecondaryDarkMediumContrast = Color(0xFF26100E)
val secondaryContainerDarkMediumContrast = Color(0xFFAD8884)
val onSecondaryContainerDarkMediumContrast = Color(0xFF000000)
val tertiaryDarkMediumContrast = Color(0xFFEBC670)
val onTertiaryDarkMediumContrast = Color(0xFF1E1500)
val tertiaryContainerDarkMediumContrast = Color(0xFFAD8D3D)
val onTertiaryContainerDarkMediumContrast = Color(0xFF000000)
val errorDarkMediumContrast = Color(0xFFFFBAB1)
val onErrorDarkMediumContrast = Color(0xFF370001)
val errorContainerDarkMediumContrast = Color(0xFFFF5449)
val onErrorContainerDarkMediumContrast = Color(0xFF000000)
val backgroundDarkMediumContrast = Color(0xFF1A1110)
val onBackgroundDarkMediumContrast = Color(0xFFF1DEDC)
val surfaceDarkMediumContrast = Color(0xFF1A1110)
val onSurfaceDarkMediumContrast = Color(0xFFFFF9F9)
val surfaceVariantDarkMediumContrast = Color(0xFF534342)
val onSurfaceVariantDarkMediumContrast = Color(0xFFDCC6C3)
val outlineDarkMediumContrast = Color(0xFFB39E9C)
val outlineVariantDarkMediumContrast = Color(0xFF927F7D)
val scrimDarkMediumContrast = Color(0xFF000000)
val inverseSurfaceDarkMediumContrast = Color(0xFFF1DEDC)
val inverseOnSurfaceDarkMediumContrast = Color(0xFF322827)
val inversePrimaryDarkMediumContrast = Color(0xFF743430)
val surfaceDimDarkMediumContrast = Color(0xFF1A1110)
val surfaceBrightDarkMediumContrast = Color(0xFF423735)
val surfaceContainerLowestDarkMediumContrast = Color(0xFF140C0B)
val surfaceContainerLowDarkMediumContrast = Color(0xFF231918)
val surfaceContainerDarkMediumContrast = Color(0xFF271D1C)
val surfaceContainerHighDarkMediumContrast = Color(0xFF322827)
val surfaceContainerHighestDarkMediumContrast = Color(0xFF3D3231)
/**
 * High-contrast dark set. Primary, secondary and error become near-white values, and every `on*`
 * for those roles and their containers is opaque black.
 */
val primaryDarkHighContrast = Color(0xFFFFF9F9)
val onPrimaryDarkHighContrast = Color(0xFF000000)
val primaryContainerDarkHighContrast = Color(0xFFFFBAB3)
val onPrimaryContainerDarkHighContrast = Color(0xFF000000)
val secondaryDarkHighContrast = Color(0xFFFFF9F9)
val onSecondaryDarkHighContrast = Color(0xFF000000)
val secondaryContainerDarkHighContrast = Color(0xFFEBC1BD)
val onSecondaryContainerDarkHighContrast = Color(0xFF000000)
val tertiaryDarkHighContrast = Color(0xFFFFFAF6)
val onTertiaryDarkHighContrast = Color(0xFF000000)
val tertiaryContainerDarkHighContrast = Color(0xFFEBC670)
val onTertiaryContainerDarkHighContrast = Color(0xFF000000)
val errorDarkHighContrast = Color(0xFFFFF9F9)
val onErrorDarkHighContrast = Color(0xFF000000)
val errorContainerDarkHighContrast = Color(0xFFFFBAB1)
val onErrorContainerDarkHighContrast = Color(0xFF000000)
val backgroundDarkHighContrast = Color(0xFF1A1110)
val onBackgroundDarkHighContrast = Color(0xFFF1DEDC)
val surfaceDarkHighContrast = Color(0xFF1A1110)
val onSurfaceDarkHighContrast = Color(0xFFFFFFFF)
val surfaceVariantDarkHighContrast = Color(0xFF534342)
val onSurfaceVariantDarkHighContrast = Color(0xFFFFF9F9)
val outlineDarkHighContrast = Color(0xFFDCC6C3)
val outlineVariantDarkHighContrast = Color(0xFFDCC6C3)
val scrimDarkHighContrast = Color(0xFF000000)
val inverseSurfaceDarkHighContrast = Color(0xFFF1DEDC)
val inverseOnSurfaceDarkHighContrast = Color(0xFF000000)
val inversePrimaryDarkHighContrast = Color(0xFF4E1715)
val surfaceDimDarkHighContrast = Color(0xFF1A1110)
val surfaceBrightDarkHighContrast = Color(0xFF423735)
val surfaceContainerLowestDarkHighContrast = Color(0xFF140C0B)
val surfaceContainerLowDarkHighContrast = Color(0xFF231918)
val surfaceContainerDarkHighContrast = Color(0xFF271D1C)
val surfaceContainerHighDarkHighContrast = Color(0xFF322827)
val surfaceContainerHighestDarkHighContrast = Color(0xFF3D3231)
/**
 * Red pair read only through `ColorScheme.ttRed`, which picks one by the system dark setting.
 */
val ttRedLight = Color(0xFFDD3333)
val ttRedDark = Color(0xFFDD3D3D)
/**
 * Grey pairs at two levels, read through `systemGray5` and `systemGray6`. In each pair the Dark
 * value is used when the system is in dark theme.
 */
val systemDarkGrey6 = Color(0xFF1C1C1E)
val systemLightGrey6 = Color(0xFFF2F2F7)
val systemDarkGrey5 = Color(0xFF2C2C2E);
val systemLightGrey5 = Color(0xFFE5E5EA)

val ColorScheme.systemGray5: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) {
            systemDarkGrey5
        } else {
            systemLightGrey5
        }
    }

/**
 * Works like `systemGray5`: dark mode gives `systemDarkGrey6` and light mode gives
 * `systemLightGrey6`, whatever scheme it is called on.
 */
val ColorScheme.systemGray6: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) {
            systemDarkGrey6
        } else {
            systemLightGrey6
        }
    }

/**
 * Returns `ttRedDark` in system dark mode and `ttRedLight` otherwise. The receiver is ignored.
 */
val ColorScheme.ttRed: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) {
            ttRedDark
        } else {
            ttRedLight
        }
    }

val ColorScheme.ttYellow: Color
    @Composable
    get() {
        return Color(0xFFEEC143)
    }

/**
 * Picks the standard-contrast `onPrimary` constant by system mode, then `copy(alpha = 0.5f)` keeps
 * its RGB and replaces only the alpha. Example: in light mode, 0xFFFFFFFF becomes white at half
 * opacity, so whatever lies beneath shows through by half. The receiver's own `onPrimary` is not
 * used, so contrast-level sets have no effect here.
 */
val ColorScheme.onPrimary_low_opacity: Color
    @Composable
    get() {
        return (if (isSystemInDarkTheme()) {
            onPrimaryDark
        } else {
            onPrimaryLight
        }).copy(alpha = 0.5f)
    }

/**
 * Same selection as `onPrimary_low_opacity`, but with alpha 0.3f instead of 0.5f, so the result is
 * fainter. The two differ only in that number.
 */
val ColorScheme.onPrimary_ultra_low_opacity: Color
    @Composable
    get() {
        return (if (isSystemInDarkTheme()) {
            onPrimaryDark
        } else {
            onPrimaryLight
        }).copy(alpha = 0.3f)
    }

/**
 * Chooses `onSurfaceDark` or `onSurfaceLight` by system mode and sets alpha to 0.5f. Neither the
 * medium- nor the high-contrast `onSurface` is ever picked.
 */
val ColorScheme.onSurface_low_opacity: Color
    @Composable
    get() {
        return (if (isSystemInDarkTheme()) {
            onSurfaceDark
        } else {
            onSurfaceLight
        }).copy(alpha = 0.5f)
    }

/**
 * As `onSurface_low_opacity`, with alpha 0.3f.
 */
val ColorScheme.onSurface_ultra_low_opacity: Color
    @Composable
    get() {
        return (if (isSystemInDarkTheme()) {
            onSurfaceDark
        } else {
            onSurfaceLight
        }).copy(alpha = 0.3f)
    }

/**
 * Picks the standard `onPrimaryContainer` constant by system mode at alpha 0.5f. Only a
 * half-opacity variant exists for this role.
 */
val ColorScheme.onPrimaryContainer_low_opacity: Color
    @Composable
    get() {
        return (if (isSystemInDarkTheme()) {
            onPrimaryContainerDark
        } else {
            onPrimaryContainerLight
        }).copy(alpha = 0.5f)
    }

/**
 * Asymmetric by mode. In dark mode it returns the receiver's own `surface`, so it follows
 * whichever scheme it is called on. In light mode it always returns the fixed `surfaceLight`
 * constant at alpha 0.9f, whatever the receiver holds.
 */
val ColorScheme.tt_card_surface: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) {
            surface
        } else {
            surfaceLight.copy(alpha = 0.9f)
        }
    }
