/*
 * Describes one numbered round of a tournament with its date span, round type, optional rules and
 * optional location. It offers grouping and filtering of those rules and moves rounds across an
 * Android Parcel. writeToParcel and Creator.createFromParcel share a strict field order with 0/1
 * presence flags for nullable nested values, so both must be edited together. The nested Info
 * class follows the same write-then-read pattern for four fields that are written without flags.
 */
package com.ralderel.mediaplayer.model.league

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TournamentRound(
    var id: Int,
    var round_number: Int,
    var tournament_id: Int,
    override var start_date: String?,
    override var end_date: String?,
    var type: Type,
    var name: String?,
    var rules: List<MatchRule>? = null,
    var location_info_id: Int?,
    var location_info: MatchLocation.Info?,
) : DateSpanable, Parcelable {

    /**
     * Returns null when rules is null and an empty map for an empty list. Otherwise it returns one
     * entry per rule type present, each list keeping the rules' original order, and types with no
     * rules get no key.
     */
    fun allRulesByType(): Map<MatchRule.RuleType, List<MatchRule>>? {
        val rules = this.rules ?: return null

        return rules.groupBy { it.type }
    }

    /**
     * Unlike allRulesByType, a type with no matching rules yields an empty list, while null is
     * returned only when rules itself is null.
     */
    fun rules(type: MatchRule.RuleType): List<MatchRule>? {
        return rules?.filter { it.type == type }
    }

    enum class Type {
        /**
         * These serialized names map lowercase JSON values to the constants for Gson, whereas the
         * parcel stores the constant's own name.
         */
        @SerializedName("default")
        DEFAULT,
        @SerializedName("qualifier")
        QUALIFIER
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(round_number)
        out.writeInt(tournament_id)
        out.writeString(start_date)
        out.writeString(end_date)
        // Stored by constant name and restored with valueOf, so renaming a constant makes
        // previously written parcels throw IllegalArgumentException when read.
        out.writeString(type.name)
        out.writeString(name)

        val rules = this.rules
        if (rules == null) {
            out.writeInt(0)
        } else {
            // presence flag, then element count, then each element
            out.writeInt(1)
            out.writeInt(rules.size)
            for (rule in rules) {
                rule.writeToParcel(out, flags)
            }
        }

        // An Int cannot be written as null, so a flag precedes the value: 7 is written as 1, 7,
        // and null as a single 0.
        val location_info_id = this.location_info_id
        if (location_info_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(location_info_id)
        }

        val location_info = this.location_info
        if (location_info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location_info.writeToParcel(out, flags)
        }
    }

    data class Info(
        var id: Int,
        var name: String,
        var gamesystem_id: Int,
        var type: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(name)
            out.writeInt(gamesystem_id)
            out.writeString(type)
        }

        /**
         * Name and type are read with !!, so the parcel must hold non-null strings at those
         * positions.
         */
        class Creator : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<Info> = Creator()
        }
    }

    class Creator : Parcelable.Creator<TournamentRound> {
        override fun createFromParcel(parcel: Parcel): TournamentRound {
            return TournamentRound(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                Type.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<MatchRule>(size)
                    for (i in 0 until size) {
                        list.add(MatchRule.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MatchLocation.Info.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TournamentRound?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TournamentRound> = Creator()
    }
}
