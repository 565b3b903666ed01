/*
 * Pairs an Entry with a Comment, so the pair can be mapped to JSON by Moshi and passed through a
 * Parcel. writeToParcel writes the entry first and then the comment, and createFromParcel reads
 * them back in that same order.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class InboxEntry(
    var entry: Entry,
    var comment: Comment
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        entry.writeToParcel(dest, flags)
        comment.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<InboxEntry> {
        /**
         * The read order must match writeToParcel. If it did not, Comment bytes would be decoded
         * as an Entry.
         */
        override fun createFromParcel(parcel: Parcel) = InboxEntry(
                Entry.CREATOR.createFromParcel(parcel),
                parcelableCreator<Comment>().createFromParcel(parcel))

        override fun newArray(size: Int): Array<InboxEntry?> = arrayOfNulls(size)
    }
}
