/*
 * Holds a game system's round and scoring settings and flattens them to and from an Android
 * Parcel. The secondary constructor must read the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcel
import android.os.Parcelable

data class Gamesystem(
    var id: Int,
    var name: String,
    var primary_mission_modify_round: Int?,
    var tertiary_replaces_primary: Boolean,
    var game_round_count: Int,
    var max_game_score: Int
) : Parcelable {
    /**
     * Reads the id, the name, a presence flag with the optional round, the boolean as an int, then
     * the two counts. Any change in this order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // A null round is written as a single 0, while round 3 is written as 1 then 3, so the
        // reader knows whether a value follows the flag.
        if (primary_mission_modify_round == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(primary_mission_modify_round!!)
        }
        parcel.writeInt(if(tertiary_replaces_primary) 1 else 0)
        parcel.writeInt(game_round_count)
        parcel.writeInt(max_game_score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gamesystem> {
        override fun createFromParcel(parcel: Parcel): Gamesystem {
            return Gamesystem(parcel)
        }

        override fun newArray(size: Int): Array<Gamesystem?> {
            return arrayOfNulls(size)
        }
    }
}
