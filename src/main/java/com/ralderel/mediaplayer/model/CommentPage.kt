/*
 * Holds one page of a post's comments, with its offset and sort, for Moshi to read and to pass
 * through a Parcel. The parcel constructor must read in the order writeToParcel writes: three
 * ints, a count, then each Comment.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CommentPage (
        var postID: Int,
        var offset: Int,
        var sort: Int,
        var comments: List<Comment>
): Parcelable {

constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    mutableListOf<Comment>().apply {
        // The count written first sets how many Comments are read; an empty list writes 0 and
        // reads none.
        repeat(parcel.readInt()) {
            add(parcelableCreator<Comment>().createFromParcel(parcel))
        }
    }) {
}

override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(postID)
    parcel.writeInt(offset)
    parcel.writeInt(sort)
    parcel.writeInt(comments.size)
    comments.forEach { it.writeToParcel(parcel, flags) }
}

override fun describeContents(): Int {
    return 0
}

companion object CREATOR : Parcelable.Creator<CommentPage> {
    override fun createFromParcel(parcel: Parcel): CommentPage {
        return CommentPage(parcel)
    }

    override fun newArray(size: Int): Array<CommentPage?> {
        return arrayOfNulls(size)
    }
}
}
