/*
 * Section data model extending BaseModel, with optional nested posts and child sections. Its color
 * and logo are fixed and do not depend on the section's fields.
 */
package com.ralderel.mediaplayer.model

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.persistence.BaseModel
import com.ralderel.mediaplayer.theme.ttRed

data class Section(
    var id: Int,
    var title: String,
    var categoryParent: Int,
    var categoryDescription: String,
    var posts: List<Entry>? = null,
    var subCategories: List<Section>? = null
) : BaseModel() {

    val color: Color
        /**
         * Reads the theme's color scheme, so this getter can only be called from composable code.
         */
        @Composable
        get() = MaterialTheme.colorScheme.ttRed

    fun getLogoId(): Int {
        return R.drawable.logo_white_trimmed
    }
}
