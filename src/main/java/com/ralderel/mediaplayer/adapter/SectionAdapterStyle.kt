package com.ralderel.mediaplayer.adapter

/**
 * Chooses which controls each SectionAdapter row shows.
 */
enum class SectionAdapterStyle {
    DEFAULT, // a section row with the section name, a see all button and a list of entries
    SNAPSHOT, // a section row with the section name and a list of entries
}
