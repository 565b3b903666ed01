/*
 * Picks the TabletopService endpoint from the LayoutStyle, so shows and articles share one listing
 * and search interface.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.Section
import javax.inject.Inject

/**
 * Repository for retrieving Sections
 */
class SectionClient @Inject constructor(
        private val tabletopService: TabletopService
) {

    suspend fun fetchSectionList(style: LayoutStyle): ApiResponse<List<Section>> {
        // This when is used as a value with no else branch, so a new LayoutStyle value must be
        // mapped here before the code compiles.
        return when (style) {
            LayoutStyle.SHOWS -> tabletopService.fetchShowsList()
            LayoutStyle.ARTICLES -> tabletopService.fetchDataSlates()
        }
    }

    suspend fun searchSections(filter: String, style: LayoutStyle): ApiResponse<List<Section>> {
        return when (style) {
            LayoutStyle.SHOWS -> tabletopService.searchShows(filter)
            // Article search reuses fetchDataSlates with the filter passed in, while shows have
            // their own search call.
            LayoutStyle.ARTICLES -> tabletopService.fetchDataSlates(filter)
        }
    }

    /**
     * Fetch a list of entries belonging to a given category ID and page number
     */
    suspend fun fetchCategoryPosts(categoryID: Int, pageNumber: Int): ApiResponse<List<Entry>> {
        return tabletopService.fetchCategoryPosts(categoryID, pageNumber)
    }
}
