/*
 * Holds a tournament participant's identity, optional faction, ranking and registered tournaments,
 * and copies it through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * each nullable nested object is preceded by an int flag. Creator.createFromParcel reads them back
 * in that same order, so the two methods must change together.
 */
package com.ralderel.mediaplayer.model.league

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TournamentPlayer(
    var ID: Int,
    var display_name: String,
    var avatar: String? = null,
    var faction: Faction? = null,
    var registered_tournaments: List<Tournament>? = null,
    var rank: Ranking? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes ID, name and avatar directly. For faction, the tournament list and rank it writes 0
     * when the value is absent, or 1 followed by the value. Any reordering here must be mirrored
     * in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ID)
        out.writeString(display_name)
        out.writeString(avatar)
        val faction = this.faction
        if (faction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            faction.writeToParcel(out, flags)
        }
        val registered_tournaments = this.registered_tournaments
        if (registered_tournaments == null) {
            out.writeInt(0)
        } else {
            // presence flag, then element count, then each element
            out.writeInt(1)
            // A list of two tournaments is written as 1, 2, then both tournaments, so the reader
            // can size its ArrayList before reading the elements.
            out.writeInt(registered_tournaments.size)
            for (tournament in registered_tournaments) {
                tournament.writeToParcel(out, flags)
            }
        }
        val rank = this.rank
        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rank.writeToParcel(out, flags)
        }
    }

    /**
     * Reads the constructor arguments left to right, which ties the read order to the write order.
     * A null display name in the parcel throws at the !! assertion.
     */
    class Creator : Parcelable.Creator<TournamentPlayer> {
        override fun createFromParcel(parcel: Parcel): TournamentPlayer {
            return TournamentPlayer(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Faction>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Tournament>(size)
                    for (i in 0 until size) {
                        list.add(Tournament.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Ranking.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TournamentPlayer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TournamentPlayer> = Creator()
    }
}
