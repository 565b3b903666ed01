/*
 * Groups two lists of integer ids, one for league registrations and one for tournament
 * registrations.
 */
package com.ralderel.mediaplayer.ui.league.api.body

data class RegistrationCollection(
  var leagueRegistrations: List<Int>,
  var tournamentRegistrations: List<Int>,
)
