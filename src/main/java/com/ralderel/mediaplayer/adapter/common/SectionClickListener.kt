/*
 * Callback for a section's "see all" click, generic over the section type.
 */
package com.ralderel.mediaplayer.adapter.common

interface SectionClickListener<Section> {
    fun onSeeAllClick(section: Section)
}
