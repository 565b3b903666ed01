/*
 * Lists the app-wide events; LOGOUT is the only one, and its entries are built once from values().
 */
package com.ralderel.mediaplayer.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AppEvent {
    LOGOUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
