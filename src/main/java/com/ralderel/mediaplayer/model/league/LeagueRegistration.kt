/*
 * Describes a user's registration in a league, with optional league, faction, rank and army links,
 * an active flag and timestamps, and packs it into an Android Parcel. Each nullable nested object
 * is preceded by a presence int of 1 or 0. The constructor mirrors writeToParcel step by step, so
 * the two must change together. The nested User type carries the user's ID and display name and is
 * written inline without a flag.
 */
package com.ralderel.mediaplayer.model.league

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class LeagueRegistration(
    var id: Int,
    var user: User,
    var league: League?,
    var faction: Faction?,
    var rank: Ranking?,
    var active: Boolean,
    var army: Army?,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Timestamped, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) League.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<Faction>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Ranking.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcelableCreator<Army>().createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A minimal user record for a registration. display_name must be non-null, because the reader
     * asserts it with !!.
     */
    data class User(val ID: Int, val display_name: String): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        ) {
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ID)
            parcel.writeString(display_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        user.writeToParcel(parcel, flags)

        if (league == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            league!!.writeToParcel(parcel, flags)
        }

        if (faction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            faction!!.writeToParcel(parcel, flags)
        }

        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rank!!.writeToParcel(parcel, flags)
        }

        // Stored as 1 or 0 and read back with != 0, so any nonzero int means active.
        parcel.writeInt(if(active) 1 else 0)

        if (army == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            army!!.writeToParcel(parcel, flags)
        }

        // The timestamps go last and may be null. writeString and readString carry null through,
        // so no presence flag is needed.
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueRegistration> {
        override fun createFromParcel(parcel: Parcel): LeagueRegistration {
            return LeagueRegistration(parcel)
        }

        override fun newArray(size: Int): Array<LeagueRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
