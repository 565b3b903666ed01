/*
 * Enum of a single navigation route, PAYWALL with "main/paywall", plus a Kotlin EnumEntries view
 * of its constants.
 */
package com.ralderel.mediaplayer.ui.home;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaywallScreens {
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
     * Declared after the constants, so values() already contains PAYWALL when this initializer
     * runs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
