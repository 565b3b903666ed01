/*
 * Request body holding a single faction id for a league registration.
 */
package com.ralderel.mediaplayer.ui.league.api.body

data class LeagueRegistrationBody(
  var faction_id: Int,
)
