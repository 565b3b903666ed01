/*
 * Response shape linking a registration id to a user and a faction.
 */
package com.ralderel.mediaplayer.ui.league.api.body

data class RegistrationResponse(
  val id: Int,
  val user_id: Int,
  val faction_id: Int,
)
