/*
 * Enum of two league views, each carrying an integer value and a display title.
 */
package com.ralderel.mediaplayer.ui.league;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LeagueViewState {
    Leaderboard(0),
    Events(1);

    /**
     * Set explicitly rather than taken from ordinal(): Leaderboard is 0 and Events is 1, so
     * reordering the constants leaves these values unchanged.
     */
    private final int value;

    private LeagueViewState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }


    /**
     * For example, Events.getTitle() returns "Events", and Leaderboard.getTitle() returns
     * "Leaderboard".
     */
    public final String getTitle() {
        String title;
        switch(this) {
            case Events:
                title = "Events";
                break;
            case Leaderboard:
                title = "Leaderboard";
                break;
            // Not reachable with the two current constants; a constant that has no case here
            // throws.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
