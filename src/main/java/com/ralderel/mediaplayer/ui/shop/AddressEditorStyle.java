package com.ralderel.mediaplayer.ui.shop;

import kotlin.enums.EnumEntries;

import a8.b_2;

import app.crash.encoding.u0_2;

public enum AddressEditorStyle {
    @b_2("billing")
    Billing,
    @b_2("shipping")
    Shipping;

    /**
     * Built once at class load from values(), so getEntries() always returns this same object.
     */
    private static final EnumEntries<AddressEditorStyle> $ENTRIES = u0_2.g(values());

    public static EnumEntries<AddressEditorStyle> getEntries() {
        return $ENTRIES;
    }
}
