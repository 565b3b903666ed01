/*
 * Names the two list layouts, SHOWS and ARTICLES, each with a stored int value and a display title
 * picked by ordinal.
 */
package com.ralderel.mediaplayer.model;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LayoutStyle {
    SHOWS(0),
    ARTICLES(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    LayoutStyle(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        String nicename;
        // Cases follow declaration order: SHOWS at ordinal 0 gets "SHOWS" and ARTICLES at 1 gets
        // "Articles", so inserting a constant shifts this mapping.
        switch ((int) this.ordinal()) {
            case 0:
                nicename = "SHOWS";
                break;
            case 1:
                nicename = "Articles";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return nicename;
    }

    public final int getValue() {
        return this.value;
    }
}
