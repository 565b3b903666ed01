/*
 * Converts a season to and from a Parcel as an id, two optional dates and a required name, written
 * and read in the same order.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcel
import android.os.Parcelable

data class Season(
        var id: Int,
        override var start_date: String?,
        override var end_date: String?,
        var name: String
) : DateSpanable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Season> = Creator()
    }

    class Creator : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season = Season(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Season?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(start_date)
            writeString(end_date)
            writeString(name)
        }
    }
}
