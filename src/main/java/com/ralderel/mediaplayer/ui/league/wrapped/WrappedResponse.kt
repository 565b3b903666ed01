/*
 * Holds one player's season summary: game and event counts, best and lowest scores, overall and
 * faction standings, and season-wide totals. It carries that summary across Android Parcels with
 * hand-written Parcelable code. writeToParcel writes the fields in a fixed sequence and calls the
 * two nested position types' own writers in between. Each CREATOR companion reads the values back
 * in exactly that sequence. Two helpers turn a standing into a percentage string for display.
 */
package com.ralderel.mediaplayer.ui.league.wrapped

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ralderel.mediaplayer.model.league.Faction
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The constructor parameter order is also the order the CREATOR passes values in, so adding,
 * removing or reordering a field means changing the class, writeToParcel and createFromParcel
 * together.
 */
data class WrappedResponse(
    val display_name: String,
    val game_count: Int,
    val event_count: Int,
    val best_score: Int,
    val lowest_score: Int,
    val final_overall_position: FinalOverallPosition,
    val faction_position: FactionPosition,
    val total_faction_players: Int,
    val total_season_matches: Int,
    val total_season_events: Int,
    val total_season_players: Int,
    val total_event_attendees: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels carry no field names, only a stream of values, so this write order is the contract
     * the CREATOR below reads against.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display_name)
        parcel.writeInt(game_count)
        parcel.writeInt(event_count)
        parcel.writeInt(best_score)
        parcel.writeInt(lowest_score)
        // Writes position followed by the Faction, which the nested CREATOR reads back through
        // parcelableCreator, so Faction's own writer and creator must agree.
        final_overall_position.writeToParcel(parcel, flags)
        faction_position.writeToParcel(parcel, flags)
        parcel.writeInt(total_faction_players)
        parcel.writeInt(total_season_matches)
        parcel.writeInt(total_season_events)
        parcel.writeInt(total_season_players)
        parcel.writeInt(total_event_attendees)
    }

    data class FinalOverallPosition(
        val position: Int,
        val faction: Faction,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
            faction.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<FinalOverallPosition> {
            override fun createFromParcel(parcel: Parcel): FinalOverallPosition {
                // The argument order matters: the Int is read first because writeToParcel writes
                // position before the Faction.
                return FinalOverallPosition(parcel.readInt(), parcelableCreator<Faction>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FinalOverallPosition?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FactionPosition(
        val userId: Int,
        val position: Int,
        val faction: Faction,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(userId)
            dest.writeInt(position)
            faction.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<FactionPosition> {
            /**
             * Both Ints are read before the Faction, and userId comes before position, mirroring
             * writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel): FactionPosition {
                return FactionPosition(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcelableCreator<Faction>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FactionPosition?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Percentages below 1 are shown with one decimal place and never less than 0.1
    fun getFactionPositionPercentage(): String {
        // Gives the share of faction players at or above this rank. For example, position 37 of
        // 200 gives 18.5, which roundToInt turns into "19". Position 1 of 2500 gives 0.04, which
        // is raised to 0.1 and shown as "0.1".
        val fraction: Double = this.faction_position.position.toDouble() / this.total_faction_players.toDouble() * 100
        // Formatting uses the device locale, so the decimal separator may be a comma.
        if (fraction < 1) return String.format(Locale.getDefault(), "%.1f", max(.1, fraction))
        return fraction.roundToInt().toString()
    }

    fun getTotalSeasonPositionPercentage(): String {
        // Works the same way as the faction percentage, but uses the overall position against
        // every season player.
        val fraction: Double = this.final_overall_position.position.toDouble() / this.total_season_players.toDouble() * 100
        if (fraction < 1) return String.format(Locale.getDefault(), "%.1f", max(.1, fraction))
        return fraction.roundToInt().toString()
    }

    companion object CREATOR : Parcelable.Creator<WrappedResponse> {
        override fun createFromParcel(parcel: Parcel): WrappedResponse {
            // Reads in write order. The !! holds because display_name is non-null and is always
            // written as a string.
            return WrappedResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                FinalOverallPosition.CREATOR.createFromParcel(parcel),
                FactionPosition.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<WrappedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
