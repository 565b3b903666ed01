package com.ralderel.mediaplayer.model;

import Hb.f_2;

import Pb.EnumEntries;

import a8.b_2;

import app.crash.encoding.u0_2;

public enum MembershipStatus {
    /**
     * The annotation strings are independent of declaration order, while getNicename relies on it.
     */
    @b_2("wcm-active")
    Active,
    @b_2("wcm-delayed")
    Delayed,
    @b_2("wcm-paused")
    Paused,
    @b_2("wcm-complimentary")
    Complimentary,
    @b_2("wcm-pending")
    Pending,
    @b_2("wcm-expired")
    Expired,
    @b_2("wcm-cancelled")
    Cancelled;

    private static final EnumEntries $ENTRIES = u0_2.g(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Labels are picked by ordinal. For example, inserting a constant at position 0 would shift
     * Active to ordinal 1 and label it "Delayed".
     */
    public final String getNicename() {
        String nicename;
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
            // Unreachable while the seven cases cover ordinals 0 to 6.
            default:
                throw new f_2(0);
        }
        return nicename;
    }
}
