/*
 * Models a tournament registration that arrives as JSON through Gson, with the JSON key "user"
 * filling player, and that can be passed between Android components as a Parcelable. writeToParcel
 * and the parcel constructor share one fixed layout: id and user_id as ints, the two timestamps as
 * strings, then each nullable field in declaration order. Each nullable field is stored as a flag
 * int, 0 for null and 1 when a value follows. Nested objects use their own writeToParcel and
 * creators, so their layouts must match as well.
 */
package com.ralderel.mediaplayer.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralderel.mediaplayer.model.league.Army
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.Ranking
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.TournamentPlayer

data class TournamentRegistration(
    val id: Int,
    val user_id: Int,
    val created_at: String,
    val updated_at: String,
    val tournament_id: Int?,
    val army_id: Int?,
    val army: Army?,
    val tournament: Tournament?,
    @SerializedName("user") val player: TournamentPlayer?,
    val rank: Ranking?,
    val state: State?,
    val faction: Faction?,
) : Parcelable {

    /**
     * Only the constant name is parcelled, not value, so renaming a constant changes what valueOf
     * expects when reading.
     */
    enum class State(val value: String) {
        DROPPED("dropped"),
        CHECKED_IN("checked_in"),
        REGISTERED("registered")
    }

    /**
     * Reads must follow exactly the order writeToParcel writes. For each nullable field a flag of
     * 0 yields null, and any other flag reads the payload. For example, tournament_id 7 is stored
     * as 1 then 7, while a null army_id is stored as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcelableCreator<Army>().createFromParcel(parcel),
        if(parcel.readInt() == 0) null else Tournament.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else TournamentPlayer.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else Ranking.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else State.valueOf(parcel.readString()!!),
        if(parcel.readInt() == 0) null else parcelableCreator<Faction>().createFromParcel(parcel),
    )

    /**
     * Any reordering or added field here must be mirrored in the parcel constructor, or every
     * later read consumes the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(user_id)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        if (tournament_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(tournament_id)}
        if (army_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(army_id)}
        if (army == null) parcel.writeInt(0) else { parcel.writeInt(1); army.writeToParcel(parcel, flags)}
        if (tournament == null) parcel.writeInt(0) else { parcel.writeInt(1); tournament.writeToParcel(parcel, flags)}
        if (player == null) parcel.writeInt(0) else { parcel.writeInt(1); player.writeToParcel(parcel, flags)}
        if (rank == null) parcel.writeInt(0) else { parcel.writeInt(1); rank.writeToParcel(parcel, flags)}
        // State.valueOf in the constructor throws if the stored name matches no constant.
        if (state == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(state.name)}
        if (faction == null) parcel.writeInt(0) else { parcel.writeInt(1); faction.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TournamentRegistration> {
            override fun createFromParcel(parcel: Parcel): TournamentRegistration {
                return TournamentRegistration(parcel)
            }

            override fun newArray(size: Int): Array<TournamentRegistration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
