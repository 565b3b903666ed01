package com.ralderel.mediaplayer.theme;

import entries.EnumEntries;

import app.crash.encoding.EnumEntriesFactory;

public enum ThemeType {
    Auto,
    Dark,
    Light;

    /**
     * Built once from values() at class load, so getEntries always returns the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
