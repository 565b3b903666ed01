package com.ralderel.mediaplayer.model;

import Pb.EnumEntries;

import app.crash.encoding.u0_2;

/**
 * LOGOUT is currently the only event posted on the EventBus.
 */
public enum AppEvent {
    LOGOUT;

    /**
     * Built once from values() when the enum is initialised.
     */
    private static final EnumEntries $ENTRIES = u0_2.g(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
