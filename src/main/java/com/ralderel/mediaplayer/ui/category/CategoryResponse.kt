/*
 * Bundles a category Section with one paged batch of its Entry posts.
 */
package com.ralderel.mediaplayer.ui.category

import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.Section
import com.ralderel.mediaplayer.model.api.PagedResponse

data class CategoryResponse (
    var category: Section,
    var posts: PagedResponse<Entry>
)
