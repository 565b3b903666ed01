/*
 * Models a member's subscription state as read from JSON, where Gson maps each prefixed wire
 * string to a constant through SerializedName, and getNicename gives a display label chosen by
 * ordinal.
 */
package com.ralderel.mediaplayer.model;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum MembershipStatus {
    /**
     * The SerializedName strings must match the incoming JSON values exactly; for example,
     * "wcm-paused" becomes Paused, whose nicename is "Paused".
     */
    @SerializedName("wcm-active")
    Active,
    @SerializedName("wcm-delayed")
    Delayed,
    @SerializedName("wcm-paused")
    Paused,
    @SerializedName("wcm-complimentary")
    Complimentary,
    @SerializedName("wcm-pending")
    Pending,
    @SerializedName("wcm-expired")
    Expired,
    @SerializedName("wcm-cancelled")
    Cancelled;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getNicename() {
        String nicename;
        // Cases are ordinals in declaration order, so reordering or inserting constants without
        // updating them gives wrong labels.
        switch ((int) this.ordinal()) {
            case 0:
                nicename = "Active";
                break;
            case 1:
                nicename = "Delayed";
                break;
            case 2:
                nicename = "Paused";
                break;
            case 3:
                nicename = "Complimentary";
                break;
            case 4:
                nicename = "Pending";
                break;
            case 5:
                nicename = "Expired";
                break;
            case 6:
                nicename = "Cancelled";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return nicename;
    }
}
