/*
 * Holds a total count and a list of InboxEntry values, mapped to JSON by Moshi and written to a
 * Parcel in its own format. The Parcel layout is totalCount, then the list size, then each entry
 * in list order, and createFromParcel reads the values back in that sequence.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxResponse(
    var totalCount: Int,
    var inboxEntries: List<InboxEntry>): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalCount)
        // The size is written separately from totalCount so the reader knows how many entries
        // follow. For two entries the layout is totalCount, 2, entry, entry. With a size of 0, no
        // entries are read.
        dest.writeInt(inboxEntries.size)
        inboxEntries.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InboxResponse> {
        override fun createFromParcel(parcel: Parcel): InboxResponse {
            val totalCount = parcel.readInt()
            val size = parcel.readInt()

            val inboxEntries = ArrayList<InboxEntry>(size)
            for (i in 0 until size)
                inboxEntries.add(InboxEntry.createFromParcel(parcel))

            return InboxResponse(totalCount, inboxEntries)
        }

        override fun newArray(size: Int): Array<InboxResponse?> = arrayOfNulls(size)
    }
}
