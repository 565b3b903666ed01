package com.ralderel.mediaplayer.ui.home;

import enums.EnumEntries;

import app.crash.encoding.EnumEntriesFactory;

public enum PaywallScreens {
    /**
     * The only constant, so getEntries() always holds exactly one entry.
     */
    PAYWALL("main/paywall");
    private final String route;

    PaywallScreens(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Enum constants initialize first, so values() is complete when this runs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
