/*
 * Holds a match location's id, tournament id and number, an optional info id, and an optional
 * nested Info with a name, description and image URL, and writes both to an Android Parcel by
 * hand. MatchLocation puts a 0/1 flag before info_id and before info. Info writes its strings
 * directly. MatchLocation's CREATOR hands the info record to Info.CREATOR, so each writer and its
 * reader must keep the same field order.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcel
import android.os.Parcelable

data class MatchLocation(
    var id: Int,
    var tournament_id: Int,
    var number: Int,
    var info_id : Int? = null,
    var info: Info? = null
):Parcelable
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tournament_id)
        parcel.writeInt(number)
        // An info_id of 12 is written as 1 then 12, and a null as a single 0.
        if(info_id == null)     { parcel.writeInt(0) } else { parcel.writeInt(1); info_id?.let { parcel.writeInt(it) } }
        // The Info record follows its flag directly, and Info.CREATOR reads it back from that
        // position.
        if(info == null)     { parcel.writeInt(0) } else { parcel.writeInt(1); info?.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Info(
        var id: Int,
        var name:String,
        var description: String?,
        var image_url: String?) : Parcelable {

        /**
         * No flags are needed here: name is non-null, and writeString stores a null description or
         * image_url directly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(image_url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                // The !! on the name read relies on name being non-null when written. description
                // and image_url come back as null if they were written as null.
                return Info(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MatchLocation> {
        override fun createFromParcel(parcel: Parcel): MatchLocation {
            // The three ints are read first, in write order. Each flag is then read before its
            // value, so a 0 flag skips that value.
            return MatchLocation(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null
                else parcel.readInt(),
                if(parcel.readInt() == 0) null
                else Info.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MatchLocation?> {
            return arrayOfNulls(size)
        }
    }
}
