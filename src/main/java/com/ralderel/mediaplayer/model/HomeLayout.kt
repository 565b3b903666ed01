/*
 * Holds one latest section plus lists of show and article sections.
 */
package com.ralderel.mediaplayer.model

data class HomeLayout(
    var latest: Section,
    var shows: List<Section>,
    var articles: List<Section>
)
