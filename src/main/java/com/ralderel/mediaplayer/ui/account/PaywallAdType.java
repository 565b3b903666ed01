package com.ralderel.mediaplayer.ui.account;

import entries.EnumEntries;

import app.crash.encoding.EnumEntriesFactory;

public enum PaywallAdType {
    BACKSTAGE,
    LEAGUE;

    /**
     * Built once from values() at class load, so getEntries always returns the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
