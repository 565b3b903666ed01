/*
 * Defines the app's text styles and font families as static values, built once when the class
 * first loads. Three font families are loaded from font resources. A fifteen-style Typography is
 * assembled in the static initializer, and every style uses the default Roboto family: label
 * styles and the medium and small title styles use the Medium weight, and the rest use Normal. The
 * getters only return these shared objects, so every caller sees the same instances, and changing
 * a style means editing the static block.
 */
package com.ralderel.mediaplayer.theme;

import typefaces.BitmapUtils;

import resources.FontResources;

import text.TextStyle;

import material.Typography;

import textunits.TextUnits;

import font.FontFamily;
import font.FutureInput;
import font.GenericFontFamily;

import unit.Intrinsics;

public final class TypeKt {
    /**
     * Alias of FontFamily.Default; each style in AppTypography uses it, and none uses the three
     * fonts loaded below.
     */
    private static final GenericFontFamily Roboto = FontFamily.Default;

    /**
     * Loaded through FontResources.fromResource and BitmapUtils.font during class initialization,
     * so any failure in loading surfaces when TypeKt is first touched, not when the getter is
     * called.
     */
    private static final FontFamily basementGrotesque = BitmapUtils.font(FontResources.fromResource(2131296257));

    private static final FontFamily basementGrotesqueBoldExtraCondensed = BitmapUtils.font(FontResources.fromResource(2131296256));

    private static final FontFamily ocelot = BitmapUtils.font(FontResources.fromResource(2131296259));

    private static final Typography AppTypography;

    static {
        FutureInput medium = FutureInput.Medium;
        // Only size, weight, letter spacing and line height differ between the styles; here 14 sp
        // text gets 0.1 em spacing and a 20 sp line height. Literals such as 0.10000000149011612
        // are the float 0.1f widened to double, and 0.15000000596046448 is 0.15f.
        TextStyle labelLarge = new TextStyle(0L, TextUnits.sp(14), medium, Roboto, TextUnits.em(0.10000000149011612), 0, TextUnits.sp(20), 16645977);
        TextStyle labelMedium = new TextStyle(0L, TextUnits.sp(12), medium, Roboto, TextUnits.em(0.5), 0, TextUnits.sp(16), 16645977);
        TextStyle labelSmall = new TextStyle(0L, TextUnits.sp(11), medium, Roboto, TextUnits.em(0.5), 0, TextUnits.sp(16), 16645977);
        FutureInput normal = FutureInput.Normal;
        TextStyle bodyLarge = new TextStyle(0L, TextUnits.sp(16), normal, Roboto, TextUnits.em(0.5), 0, TextUnits.sp(24), 16645977);
        TextStyle bodyMedium = new TextStyle(0L, TextUnits.sp(14), normal, Roboto, TextUnits.em(0.25), 0, TextUnits.sp(20), 16645977);
        TextStyle bodySmall = new TextStyle(0L, TextUnits.sp(12), normal, Roboto, TextUnits.em(0.4000000059604645), 0, TextUnits.sp(16), 16645977);
        // The headline styles, displayMedium, displaySmall and titleLarge pass sp(0) as their
        // spacing, so they add no letter spacing.
        TextStyle headlineLarge = new TextStyle(0L, TextUnits.sp(32), normal, Roboto, TextUnits.sp(0), 0, TextUnits.sp(40), 16645977);
        TextStyle headlineMedium = new TextStyle(0L, TextUnits.sp(28), normal, Roboto, TextUnits.sp(0), 0, TextUnits.sp(36), 16645977);
        TextStyle headlineSmall = new TextStyle(0L, TextUnits.sp(24), normal, Roboto, TextUnits.sp(0), 0, TextUnits.sp(32), 16645977);
        // negated letter spacing of 0.25em, keeping the unit type bits
        long displayLargeSpacing = TextUnits.em(0.25);
        TextUnits.check(displayLargeSpacing);
        // The mask 0xff00000000L keeps only bits 32 to 39 of the packed em value, and check runs
        // before the value is unpacked. Worked through: em(0.25) unpacks to 0.25, which is negated
        // to -0.25 and repacked with those bits, so displayLarge gets -0.25 em.
        long negativeSpacing = TextUnits.pack(-Intrinsics.value(displayLargeSpacing), 0xff00000000L & displayLargeSpacing);
        TextStyle displayLarge = new TextStyle(0L, TextUnits.sp(57), normal, Roboto, negativeSpacing, 0, TextUnits.sp(64), 16645977);
        TextStyle displayMedium = new TextStyle(0L, TextUnits.sp(45), normal, Roboto, TextUnits.sp(0), 0, TextUnits.sp(52), 16645977);
        TextStyle displaySmall = new TextStyle(0L, TextUnits.sp(36), normal, Roboto, TextUnits.sp(0), 0, TextUnits.sp(44), 16645977);
        TextStyle titleLarge = new TextStyle(0L, TextUnits.sp(22), normal, Roboto, TextUnits.sp(0), 0, TextUnits.sp(28), 16645977);
        TextStyle titleMedium = new TextStyle(0L, TextUnits.sp(16), medium, Roboto, TextUnits.em(0.15000000596046448), 0, TextUnits.sp(24), 16645977);
        TextStyle titleSmall = new TextStyle(0L, TextUnits.sp(14), medium, Roboto, TextUnits.em(0.10000000149011612), 0, TextUnits.sp(20), 16645977);
        // Typography takes its styles by position: display, headline, title, body, then label,
        // each as large, medium and small. Two swapped arguments would still compile but would put
        // a style in the wrong slot.
        AppTypography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }


    public static final Typography getAppTypography() {
        return AppTypography;
    }

    public static final FontFamily getBasementGrotesque() {
        return basementGrotesque;
    }

    public static final FontFamily getBasementGrotesqueBoldExtraCondensed() {
        return basementGrotesqueBoldExtraCondensed;
    }

    public static final FontFamily getOcelot() {
        return ocelot;
    }

    public static final GenericFontFamily getRoboto() {
        return Roboto;
    }
}
