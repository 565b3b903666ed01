/*
 * Ranking holds one league standing: scores, win, loss and draw counts, an optional position and
 * an optional movement, and it can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * with an int flag before each nullable field. The nested Change enum maps Gson values "0", "1"
 * and "2" to UP, DOWN and SAME, and picks a two-tone Material icon for each.
 */
package com.ralderel.mediaplayer.model.league

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.twotone.ArrowCircleDown
import androidx.compose.material.icons.twotone.ArrowCircleUp
import androidx.compose.material.icons.twotone.RemoveCircle
import androidx.compose.ui.graphics.vector.ImageVector

data class Ranking(
        val base_score: Int,
        val bonus_score: Int,
        val wins: Int,
        val losses: Int,
        val draws: Int,
        val position: Int?,
        val change: Change?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(base_score)
        parcel.writeInt(bonus_score)
        parcel.writeInt(wins)
        parcel.writeInt(losses)
        parcel.writeInt(draws)
        // A flag of 1 is followed by the value, while a flag of 0 writes nothing more, so the
        // reader must check the flag first; position 3 writes 1 then 3.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        if (change == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant is stored by name and read back with Change.valueOf, so the name must
            // match a constant exactly.
            parcel.writeString(change.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sum of both score parts, e.g. 10 base plus 2 bonus gives 12.
     */
    val totalScore: Int
        get() = base_score + bonus_score

    /**
     * Adds the three outcomes, e.g. 4 wins, 2 losses and 1 draw give 7.
     */
    val totalMatchesPlayed: Int
        get() = wins + losses + draws

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ranking> {
            override fun createFromParcel(parcel: Parcel): Ranking {
                // A leading 0 flag marks a null nullable field
                return Ranking(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else Change.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Ranking?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Change(val value: Int) {

        /**
         * Gson reads the JSON strings "0", "1" and "2" into these constants.
         */
        @SerializedName("0") UP(0),
        @SerializedName("1") DOWN(1),
        @SerializedName("2") SAME(2);

        val icon: ImageVector
            get() = when (this) {
                SAME -> Icons.TwoTone.RemoveCircle
                UP -> Icons.TwoTone.ArrowCircleUp
                DOWN -> Icons.TwoTone.ArrowCircleDown
            }
    }
}
