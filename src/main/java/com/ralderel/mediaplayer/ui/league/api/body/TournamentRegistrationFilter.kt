/*
 * Pairs a list of tournament states with an optional league id.
 */
package com.ralderel.mediaplayer.ui.league.api.body

import com.ralderel.mediaplayer.model.league.Tournament

data class TournamentRegistrationFilter(
    var state_filter: List<Tournament.State>,

    var league_id: Int?
) { }
