/*
 * A parcelable qualifier: id, display name, an optional qualified position and an optional
 * faction, which is null by default.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualifierPlayer(
    var ID: Int,
    var display_name: String,
    var qualified_position: Int?,
    var faction: Faction? = null
) : Parcelable
