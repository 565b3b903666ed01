/*
 * Holds an ID, display name, optional avatar, league, faction list and active faction, and writes
 * them into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Plain values go first. Each nullable object then gets a 0/1 presence
 * flag followed by its own record, and the faction list also stores a count before its records.
 */
package com.ralderel.mediaplayer.model.league

import kotlinx.parcelize.parcelableCreator

 data class LeagueRegistrationOverview(
    var ID: Int,
    var display_name: String,
    var avatar:String?,
    var league: League?,
    var factions: List<Faction>?,
    var active_faction: Faction?
) : android.os.Parcelable {

    /**
     * A Parcel stores no field names and is read by position, so any change to this order must be
     * made in createFromParcel as well.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeString(display_name)
        parcel.writeString(avatar)
        if(league == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            league?.writeToParcel(parcel,flags)
        }
        // The list is copied to a local val because Kotlin can't smart-cast a mutable property to
        // non-null after the null check.
        val factions = this.factions
        if(factions==null) {
            parcel.writeInt(0)
        } else {
            // Flag, then the size, then each faction in order
            parcel.writeInt(1)
            // For two factions the stream holds 1, 2, then both faction records. A null list
            // writes only 0, while an empty list writes 1 then 0.
            parcel.writeInt(factions.size)
            for (faction in factions) {
                faction.writeToParcel(parcel, flags)
            }
        }
        if(active_faction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            active_faction?.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so the reads below take values from
     * the parcel in the same order writeToParcel wrote them.
     */
    companion object CREATOR : android.os.Parcelable.Creator<LeagueRegistrationOverview> {
        override fun createFromParcel(parcel: android.os.Parcel): LeagueRegistrationOverview {
            // The !! on the name read relies on display_name being non-null when written. A flag
            // read of 0 yields null and reads nothing more for that field.
            return LeagueRegistrationOverview(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else League.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<Faction>(size)
                    // parcelableCreator looks up Faction's Parcelable.Creator. Each call reads one
                    // complete faction record, so exactly size records are read.
                    repeat(size) { list.add(parcelableCreator<Faction>().createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0)
                    null
                else parcelableCreator<Faction>().createFromParcel(parcel),
            )
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<LeagueRegistrationOverview?> {
            return arrayOfNulls(size)
        }
    }



}
