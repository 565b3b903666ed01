package com.ralderel.mediaplayer.ui.league

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Request body used to set the selected faction to be active.
 *  Carries the faction_id as part of the body. */
@Parcelize
data class SetSelectedFactionActiveBody(
    val faction_id: Int
) : Parcelable
