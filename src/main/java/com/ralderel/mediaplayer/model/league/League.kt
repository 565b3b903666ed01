/*
 * Bundles a league with its game system and an optional tournament list, and carries them across
 * an Android Parcel. The game system is written inline through its own writeToParcel and read back
 * through its CREATOR. Because of this, the League layout depends on Gamesystem's write and read
 * order staying matched.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcel
import android.os.Parcelable

data class League(
    var id: Int,
    var name: String,
    var gamesystem: Gamesystem,
    var tournaments: List<Tournament>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        Gamesystem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Tournaments are stored as a count followed by each entry
            val size = parcel.readInt()
            val list = ArrayList<Tournament>(size)
            for (i in 0 until size) {
                list.add(Tournament.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Written inline with no presence flag, because gamesystem is non-null and the constructor
        // reads it unconditionally.
        gamesystem.writeToParcel(parcel, flags)
        if (tournaments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tournaments!!.size)
            for (tournament in tournaments!!) {
                tournament.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<League> {
        override fun createFromParcel(parcel: Parcel): League {
            return League(parcel)
        }

        override fun newArray(size: Int): Array<League?> {
            return arrayOfNulls(size)
        }
    }
}
