/*
 * Two constants, BACKSTAGE and LEAGUE; getEntries returns them as one EnumEntries list built from
 * values() when the enum loads.
 */
package com.ralderel.mediaplayer.ui.account;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaywallAdType {
    BACKSTAGE,
    LEAGUE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
