/*
 * Holds a user account's profile fields and its memberships. It is marked for Moshi adapter
 * generation and is written to and read from a Parcel by hand. writeToParcel and the Parcel
 * constructor must keep the same field order, with the membership count written before the
 * memberships themselves.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Account(
    var id: Int,
    var nicename: String,
    var email: String,
    var registeredDate: String,
    var displayname: String,
    var userAvatar: String,
    var memberships: List<Membership>
): Parcelable {

    /**
     * True when at least one membership is active and has a planID equal to the raw value of
     * OnDemandBackstageMonthly, OnDemandBackstageYearly or Crew. An empty membership list gives
     * false.
     */
    fun isBackstageSubscriber(): Boolean {
        val applicableMemberships = listOf(MembershipType.OnDemandBackstageMonthly.rawValue, MembershipType.OnDemandBackstageYearly.rawValue, MembershipType.Crew.rawValue)
        return this.memberships.filter { membership -> applicableMemberships.contains(membership.planID) && membership.isActive }.isNotEmpty()
    }

    //region Parcelable

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Membership>().apply {
            // The count written by writeToParcel tells how many Membership records follow; each
            // one is read back through Membership's CREATOR.
            val size = parcel.readInt()
            for (counter in 0 until size) {
                add(parcelableCreator<Membership>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeInt(id)
            writeString(nicename)
            writeString(email)
            writeString(registeredDate)
            writeString(displayname)
            writeString(userAvatar)
            writeInt(memberships.size)
            for (membership in memberships) {
                membership.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        // 0 signals that the parcelled contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    //endregion

}
