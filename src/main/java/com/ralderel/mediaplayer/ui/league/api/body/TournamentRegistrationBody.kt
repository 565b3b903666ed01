package com.ralderel.mediaplayer.ui.league.api.body

/**
 * Data class to be used as the body of the "register for tournament" request
 */
data class TournamentRegistrationBody(
    var faction_id: Int?
) { }
