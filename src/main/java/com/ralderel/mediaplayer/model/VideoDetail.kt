/*
 * Pairs a DetailType with a string id and makes the pair Parcelable. It writes the type's constant
 * name and then the id, and reads them back in that same order.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcel
import android.os.Parcelable

data class VideoDetail(
    var type: DetailType,
    var id: String
) : Parcelable {

    /**
     * Both reads use !!, so a null string throws here. DetailType.valueOf also throws if the name
     * matches no constant.
     */
    constructor(parcel: Parcel) : this(
        DetailType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * framework needs.
     */
    companion object CREATOR : Parcelable.Creator<VideoDetail> {
        override fun createFromParcel(parcel: Parcel): VideoDetail {
            return VideoDetail(parcel)
        }

        override fun newArray(size: Int): Array<VideoDetail?> {
            return arrayOfNulls(size)
        }
    }

}
