/*
 * Holds user profile fields and derives membership views by filtering memberships on isActive.
 */
package com.ralderel.mediaplayer.model.login

import com.ralderel.mediaplayer.model.Membership
import com.ralderel.mediaplayer.model.MembershipType

data class User(
    var id: Int,
    var revenuecatId: String,
    var nicename: String,
    var email: String,
    var registeredDate: String,
    var displayname: String,
    var userAvatar: String,
    var memberships: List<Membership>
) {

    /**
     * Recomputed on every read, keeping memberships order.
     */
    val activeMemberships: List<Membership>
        get() = memberships.filter { it.isActive }

    /**
     * Complement of activeMemberships.
     */
    val expiredMemberships: List<Membership>
        get() = memberships.filter { !it.isActive }

    /**
     * Needs one membership both backstage-capable and active.
     */
    val hasActiveBackstageMembership: Boolean
        get() = memberships.any { it.isBackstageCapable && it.isActive }

    /**
     * An inactive Crew plan yields false.
     */
    val isCrewUser: Boolean
        get() = memberships.any { it.planID == MembershipType.Crew.rawValue && it.isActive }
}
