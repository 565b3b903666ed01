/*
 * Lists the two address editor styles, with the JSON name Gson uses for each.
 */
package com.ralderel.mediaplayer.ui.shop;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum AddressEditorStyle {
    @SerializedName("billing")
    Billing,
    @SerializedName("shipping")
    Shipping;

    /**
     * $ENTRIES wraps values() once, in declaration order (Billing then Shipping), and getEntries
     * returns that same list on every call.
     */
    private static final EnumEntries<AddressEditorStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AddressEditorStyle> getEntries() {
        return $ENTRIES;
    }
}
