/*
 * Parcelable army record with an id, its list_content text and nullable Timestamped creation and
 * update strings.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Army(
    var id: Int,
    var list_content: String,
    override var created_at: String? = null,
    override var updated_at: String? = null
): Timestamped, Parcelable
