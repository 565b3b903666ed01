/*
 * A parcelable match rule with a name, an optional description and image, and a RuleType whose
 * display name and icon come from the enum itself. writeToParcel and CREATOR pass the four fields
 * in one fixed order.
 */
package com.ralderel.mediaplayer.model.league

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.gson.annotations.SerializedName

data class MatchRule(
    var name: String,
    var description: String?,
    var image_url: String?,
    var type: RuleType
) : Parcelable {

    /**
     * Gson maps the JSON values "mission" and "primary" to these constants, while the parcel holds
     * the constant names, so the two forms differ in case.
     */
    enum class RuleType {
        @SerializedName("mission")
        MISSION,
        @SerializedName("primary")
        PRIMARY;

        val displayName: String
            get() = when (this) {
                MISSION -> "Mission"
                PRIMARY -> "Primary"
            }

        val icon: ImageVector
            get() = when (this) {
                MISSION -> Icons.Rounded.Flag
                PRIMARY -> Icons.Rounded.Star
            }
    }

    /**
     * Write order (name, description, image_url, type name) must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image_url)
        // Stored by constant name and read back with RuleType.valueOf
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchRule> {
        /**
         * The !! reads throw if name or type was written as null, and valueOf throws
         * IllegalArgumentException for a name that is not in RuleType.
         */
        override fun createFromParcel(parcel: Parcel): MatchRule {
            return MatchRule(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                RuleType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MatchRule?> {
            return arrayOfNulls(size)
        }
    }
}
