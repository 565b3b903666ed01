/*
 * Names the three ways comments can be sorted, each with a stored int value plus a display title
 * and a Material icon chosen by ordinal. getTitle and getIcon switch on ordinal(), so their case
 * numbers must follow declaration order.
 */
package com.ralderel.mediaplayer.model;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CalendarMonthKt;
import androidx.compose.material.icons.outlined.FavoriteKt;
import androidx.compose.material.icons.outlined.ReviewsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentSort {
    /**
     * The value equals the ordinal for every constant here, but getValue reads the stored field,
     * so reordering the constants keeps these numbers while the title and icon cases shift.
     */
    DATE_ASC(0),
    DATE_DESC(1),
    KARMA(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CommentSort(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each icon comes from its Material icon getter, which builds the vector once, caches it in a
     * static field and returns the cached copy on later calls.
     */
    public final ImageVector getIcon() {
        ImageVector movieInfo;
        // For example, KARMA has ordinal 2 and gets the Favorite icon; the default branch throws
        // only if a constant is added without a matching case.
        switch ((int) this.ordinal()) {
            case 0:
                movieInfo = ReviewsKt.getReviews(Icons.Outlined.INSTANCE);
                break;
            case 1:
                movieInfo = CalendarMonthKt.getCalendarMonth(Icons.Outlined.INSTANCE);
                break;
            case 2:
                movieInfo = FavoriteKt.getFavorite(Icons.Outlined.INSTANCE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return movieInfo;
    }

    public final String getTitle() {
        String nicename;
        switch ((int) this.ordinal()) {
            case 0:
                nicename = "Oldest First";
                break;
            case 1:
                nicename = "Newest First";
                break;
            case 2:
                nicename = "Likes";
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
