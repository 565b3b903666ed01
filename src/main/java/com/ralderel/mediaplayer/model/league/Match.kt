/*
 * Holds a match with its tournament id, optional round id, scorecards, timestamps, round and
 * location, and writes it to an Android Parcel by hand. Each optional value is written as a 0/1
 * flag followed by the value, and the scorecard list adds a count before its records. Writing and
 * reading of scorecards, round and location are handed to their own writeToParcel and CREATOR.
 * CREATOR.createFromParcel here must therefore read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcel
import android.os.Parcelable

data class Match(
    var id: Int,
    var tournament_id: Int,
    var round_id: Int?= null,
    var scorecards: List<Scorecard>? = null,
    override var updated_at: String?= null,
    override var created_at: String?= null,
    var round : TournamentRound? = null,
    var location: MatchLocation? =null
) : Timestamped, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tournament_id)
        // A null round_id writes just 0, while a round_id of 7 writes 1 then 7. The flag is how
        // the reader tells the two cases apart.
        if(round_id == null)        { parcel.writeInt(0) } else { parcel.writeInt(1); round_id?.let { parcel.writeInt(it) } }
        // Read into a local because the property is a var and can't be smart-cast to non-null by
        // the check.
        val scorecards = this.scorecards
        if(scorecards==null)        { parcel.writeInt(0) } else {
            // Flag, then the size, then each scorecard in order
            parcel.writeInt(1)
            parcel.writeInt(scorecards.size)
            for (scorecard in scorecards) {
                scorecard.writeToParcel(parcel, flags)
            }
        }
        // The timestamps need no flag because writeString can store null directly. They still sit
        // between the scorecards and the round in the stream.
        parcel.writeString(updated_at)
        parcel.writeString(created_at)
        if(round==null)             { parcel.writeInt(0) } else { parcel.writeInt(1); round?.writeToParcel(parcel, flags) }
        if(location==null)          { parcel.writeInt(0) } else { parcel.writeInt(1); location?.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            // Each flag is read before its value, so a 0 flag leaves the following value unread,
            // and the next read gets the next field.
            return Match(
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null
                else parcel.readInt(),
                if(parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<Scorecard>(size)
                    // Each Scorecard.CREATOR call reads one whole scorecard record, so after size
                    // calls the parcel is positioned at updated_at.
                    repeat(size) { list.add(Scorecard.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null
                else TournamentRound.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null
                else MatchLocation.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }
}
