/*
 * Holds one shared string constant, EXTRA_ENTRY, naming the model Entry type.
 */
package com.ralderel.mediaplayer.model;

public final class EntryKt {
    public static final String EXTRA_ENTRY = "com.ralderel.mediaplayer.model.Entry";
}
