/*
 * Parcelable faction with an optional category and game system, mapping its id to an icon resource
 * value; categories sort by name.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Faction(
    val id: Int,
    val name: String,
    val category: Category? = null,
    val gamesystem: Gamesystem? = null
): Parcelable {
    // Drawable resource id of the icon for this faction id
    val icon: Int get() {
        // Ids 1 to 32 map to fixed values, with several ids sharing one; any other id, including
        // zero or negative, falls to the else value.
        return when (id) {
            1 -> 2131230863
            2 -> 2131230865
            3 -> 2131231275
            4 -> 2131231571
            5 -> 2131230958
            6 -> 2131231572
            7 -> 2131230869
            8 -> 2131230960
            9 -> 2131231573
            10 -> 2131230963
            11 -> 2131231060
            12 -> 2131230957
            13 -> 2131230959
            14 -> 2131230935
            15 -> 2131230962
            16 -> 2131231729
            17 -> 2131231745
            18, 19, 21, 22 -> 2131230972
            20 -> 2131230961
            23 -> 2131231506
            24 -> 2131231525
            25 -> 2131231726
            26, 28 -> 2131231743
            27 -> 2131231056
            29 -> 2131231340
            30 -> 2131230868
            31 -> 2131230864
            32 -> 2131230973
            else -> 2131231744
        }
    }

    @Parcelize
    data class Category(
        val id: Int,
        val name: String
    ): Comparable<Category>, Parcelable {
        /**
         * Orders by name alone with case-sensitive String.compareTo, so two categories with
         * different ids but equal names compare as 0.
         */
        override fun compareTo(other: Category): Int = this.name.compareTo(other.name)
    }
}
