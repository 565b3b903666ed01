/*
 * Converts a match scorecard to and from an Android Parcel by hand. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order.
 * The two must change together: adding, removing or reordering a field on one side shifts every
 * later read. Nested Army, TournamentPlayer and Faction objects are written inline by their own
 * writeToParcel and read back by their own creators.
 */
package com.ralderel.mediaplayer.model.league

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Scorecard(
        var id: Int,
        var score: Int?,
        var player_id: Int,
        var faction_id: Int,
        var match_id: Int,
        var army_id: Int? = null,
        var army: Army? = null,
        var result: Result? = null,
        var player: TournamentPlayer? = null,
        var faction: Faction?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Scorecard> = Creator()
    }

    class Creator : Parcelable.Creator<Scorecard> {
        override fun createFromParcel(parcel: Parcel): Scorecard = Scorecard(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<Army>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Result.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TournamentPlayer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Faction>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Scorecard?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            if (score == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(score!!)
            }
            writeInt(player_id)
            writeInt(faction_id)
            writeInt(match_id)
            if (army_id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(army_id!!)
            }
            if (army == null) writeInt(0)
            else {
                writeInt(1)
                (army as Army).writeToParcel(this, flags)
            }
            if (result == null) writeInt(0)
            else {
                writeInt(1)
                writeString((result as Result).name)
            }
            if (player == null) writeInt(0)
            else {
                writeInt(1)
                (player as TournamentPlayer).writeToParcel(this, flags)
            }
            if (faction == null) writeInt(0)
            else {
                writeInt(1)
                (faction as Faction).writeToParcel(this, flags)
            }
        }
    }
}
