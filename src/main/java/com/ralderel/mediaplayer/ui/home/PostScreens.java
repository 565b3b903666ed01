/*
 * Enum of three route prefixes, POST, CATEGORY and SEARCH, each ending in a slash, with an
 * EnumEntries list in that declaration order.
 */
package com.ralderel.mediaplayer.ui.home;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PostScreens {
    POST("main/post/"),
    CATEGORY("main/category/"),
    SEARCH("main/search/");

    private final String route;

    PostScreens(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Initialized after all three constants exist, so the list holds every one of them.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
