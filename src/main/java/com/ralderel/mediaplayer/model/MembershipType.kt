/*
 * Enumerates membership plans with their Int plan ids. The companion invoke lets
 * MembershipType(id) look up a plan by its id.
 */
package com.ralderel.mediaplayer.model

enum class MembershipType(val rawValue: Int) {

    Guest(34066),
    OnDemandYearly(33819),
    OnDemandMonthly(33818),
    Crew(34064),
    Lodge(36969),
    LodgeWarrior(368810),
    LodgeMaster(368811),
    OnDemandBackstageMonthly(186199),
    OnDemandBackstageYearly(186200),
    OnDemandBackstageLifetime(385719),
    LeagueSeasonPass(422384);

    companion object {
        operator fun invoke(id: Int): MembershipType? {
            // Linear scan over values(); an id with no matching plan returns null.
            for (type in values()) if (type.rawValue == id) return type
            return null
        }
    }
}
