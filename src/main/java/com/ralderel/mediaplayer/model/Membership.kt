/*
 * Parcelable membership record whose derived properties compare planID with MembershipType raw
 * values and status with MembershipStatus. icon picks a drawable resource, isActive reports
 * whether the status is outside four inactive states, and isBackstageCapable checks for four
 * specific plans. Nothing is cached, so each property is recomputed from the mutable fields on
 * every read, and changing planID or status changes the results.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcelable
import com.ralderel.mediaplayer.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Membership(
    var planID: Int,
    var status: MembershipStatus,
    var name: String
) : Parcelable {

    /**
     * Several plans share a drawable: both monthly plans use ic_backstage, both yearly plans use
     * ic_backstage_yearly, and the three Lodge plans use ic_lodge. Unmatched ids, including
     * LeagueSeasonPass, fall back to ic_guest.
     */
    val icon: Int
        get() {
            if (this.planID == MembershipType.Guest.rawValue) {
                return R.drawable.ic_guest
            } else if (this.planID == MembershipType.OnDemandBackstageMonthly.rawValue) {
                return R.drawable.ic_backstage
            } else if (this.planID == MembershipType.OnDemandBackstageYearly.rawValue) {
                return R.drawable.ic_backstage_yearly
            } else if (this.planID == MembershipType.OnDemandBackstageLifetime.rawValue) {
                return R.drawable.ic_backstage_lifetime
            } else if (this.planID == MembershipType.Lodge.rawValue
                || this.planID == MembershipType.LodgeWarrior.rawValue
                || this.planID == MembershipType.LodgeMaster.rawValue) {
                return R.drawable.ic_lodge
            } else if (this.planID == MembershipType.Crew.rawValue) {
                return R.drawable.ic_crew
            } else if (this.planID == MembershipType.OnDemandMonthly.rawValue) {
                return R.drawable.ic_backstage
            } else if (this.planID == MembershipType.OnDemandYearly.rawValue) {
                return R.drawable.ic_backstage_yearly
            } else {
                return R.drawable.ic_guest
            }
        }

    val isActive: Boolean
        get() {
            // Any status other than Expired, Cancelled, Paused or Delayed counts as active.
            return when (this.status) {
                MembershipStatus.Expired -> false
                MembershipStatus.Cancelled -> false
                MembershipStatus.Paused -> false
                MembershipStatus.Delayed -> false
                else -> true
            }
        }

    val isBackstageCapable: Boolean
        get() {
            return this.planID == MembershipType.OnDemandBackstageMonthly.rawValue
                    || this.planID == MembershipType.OnDemandBackstageYearly.rawValue
                    || this.planID == MembershipType.OnDemandBackstageLifetime.rawValue
                    || this.planID == MembershipType.Crew.rawValue
        }

}
