/*
 * Carries a playback error's message, cause message and cause text inside a broadcast intent,
 * written to and read from a Parcel in the same field order.
 */
package com.ralderel.mediaplayer.ui.video

import android.os.Parcel
import android.os.Parcelable

class PlayerServiceError(var message: String, var causeMessage: String?, var causeDiagnostics: String): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(causeMessage)
        parcel.writeString(causeDiagnostics)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerServiceError> = object : Parcelable.Creator<PlayerServiceError> {
            override fun createFromParcel(parcel: Parcel): PlayerServiceError {
                // Reads must follow the write order; the first and third strings must be non-null,
                // while the cause message may be null.
                return PlayerServiceError(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PlayerServiceError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
