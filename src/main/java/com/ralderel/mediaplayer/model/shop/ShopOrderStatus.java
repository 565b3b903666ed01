/*
 * Lists the order states Gson can read and write, each mapped to its lowercase wire string, so
 * "on-hold" becomes OnHold.
 */
package com.ralderel.mediaplayer.model.shop;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShopOrderStatus {

    @SerializedName("failed")
    Failed,

    @SerializedName("processing")
    Processing,

    @SerializedName("completed")
    Completed,

    @SerializedName("cancelled")
    Cancelled,

    @SerializedName("on-hold")
    OnHold,

    @SerializedName("pending")
    Pending,

    @SerializedName("refunded")
    Refunded;

    /**
     * Built once from values(), so getEntries returns the same list every time, in declaration
     * order.
     */
    private static final EnumEntries<ShopOrderStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ShopOrderStatus> getEntries() {
        return ENTRIES;
    }
}
