/*
 * Converts one leaderboard row to and from a Parcel: an id, the user it belongs to, an optional
 * ranking and two optional timestamps. The outer writeToParcel writes the nested User inline
 * before the ranking, and the Creator reads in that same order. User in turn writes its Faction
 * inline. Any change in field order on either side breaks every later read.
 */
package com.ralderel.mediaplayer.model.league

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TournamentLeaderboardEntry(
        var id: Int,
        var user: TournamentLeaderboardEntry.User,
        var rank: Ranking?,
        override var updated_at: String?,
        override var created_at: String?
) : Timestamped, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentLeaderboardEntry> = Creator()
    }

    class Creator : Parcelable.Creator<TournamentLeaderboardEntry> {
        override fun createFromParcel(parcel: Parcel): TournamentLeaderboardEntry = TournamentLeaderboardEntry(
                parcel.readInt(),
                TournamentLeaderboardEntry.User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Ranking.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<TournamentLeaderboardEntry?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            user.writeToParcel(this, flags)
            if (rank == null) writeInt(0)
            else {
                writeInt(1)
                (rank as Ranking).writeToParcel(this, flags)
            }
            // The nullable timestamps need no flag because writeString and readString carry null
            // themselves.
            writeString(updated_at)
            writeString(created_at)
        }
    }

    data class User(
            val ID: Int,
            val display_name: String,
            val faction: Faction
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = Creator()
        }

        class Creator : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User = User(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcelableCreator<Faction>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(ID)
                writeString(display_name)
                faction.writeToParcel(this, flags)
            }
        }
    }
}
