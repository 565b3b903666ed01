/*
 * A parcelable tournament whose start and end date strings satisfy DateSpanable. writeToParcel and
 * the Parcel constructor share one field order: the fixed fields first, then the enums as constant
 * names, then each nullable object behind a 0/1 flag, and league_id last with -1 for null. For
 * example, a tournament with no location, restricted membership, two matches and no league writes
 * 0, then 1 and 1, then 1, 2 and the two matches, then -1.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcel
import android.os.Parcelable

data class Tournament(
    var id: Int,
    var name: String,
    override var start_date: String?,
    override var end_date: String?,
    var registration_state: RegistrationState,
    var event_type: EventType,
    var state: State,
    var url: String? = null,
    var info_url: String? = null,
    var location: Location? = null,
    var is_membership_restricted: Boolean? = null,
    var matches: List<Match>? = null,
    var league_id: Int? = null
) : DateSpanable, Parcelable {

    /**
     * Reads follow writeToParcel: id, name, both dates, the three enum names, both urls, then the
     * flagged location, membership flag and matches, then the league id (or -1 for none).
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        RegistrationState.valueOf(parcel.readString()!!),
        EventType.valueOf(parcel.readString()!!),
        State.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // Reached only when the presence flag was non-zero; the count is read first, then that
            // many matches are read through Match.CREATOR.
            val size = parcel.readInt()
            val list = ArrayList<Match>(size)
            repeat(size) { list.add(Match.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readInt().takeIf { it >= 0 }
    ) {
    }

    // The enum names here are also the values the API takes as event type and state filters.
    enum class EventType {
        Physical,
        Virtual
    }

    enum class State {
        Pending,
        Active,
        Ended
    }

    enum class RegistrationState {
        Open,
        Closed
    }

    /**
     * Written as two bare doubles with no class name, so it is read back through Location.CREATOR
     * right after Tournament's presence flag.
     */
    data class Location(
        var latitude: Double,
        var longitude: Double
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        // Enums are stored by constant name and read back with valueOf
        parcel.writeString(registration_state.name)
        parcel.writeString(event_type.name)
        parcel.writeString(state.name)
        parcel.writeString(url)
        parcel.writeString(info_url)
        // Each nullable object is preceded by a 0/1 presence flag
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // location is a mutable property, so no smart cast applies and !! is needed after the
            // null check.
            location!!.writeToParcel(parcel, flags)
        }
        if (is_membership_restricted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes 1 or 0; the reader treats any non-zero int as true.
            parcel.writeInt(if (is_membership_restricted!!) 1 else 0)
        }
        // Copied to a local so the null check smart-casts it, which the mutable property itself
        // would not allow.
        val matches = this.matches
        if (matches == null) {
            parcel.writeInt(0)
        } else {
            // Flag, then the size, then each match in order
            parcel.writeInt(1)
            parcel.writeInt(matches.size)
            for (match in matches) {
                match.writeToParcel(parcel, flags)
            }
        }
        // The reader's takeIf keeps only values of 0 and above, so any negative id reads back as
        // null.
        parcel.writeInt(league_id ?: -1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tournament> {
        override fun createFromParcel(parcel: Parcel): Tournament {
            // Delegates to the Parcel constructor so the read order lives in one place.
            return Tournament(parcel)
        }

        override fun newArray(size: Int): Array<Tournament?> {
            return arrayOfNulls(size)
        }
    }
}
