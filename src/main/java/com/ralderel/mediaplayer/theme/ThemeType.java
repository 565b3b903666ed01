/*
 * Three theme constants, Auto, Dark and Light; getEntries returns one EnumEntries list built from
 * values() when the enum loads.
 */
package com.ralderel.mediaplayer.theme;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ThemeType {
    Auto,
    Dark,
    Light;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
