/*
 * Request body pairing both players' scores with the opponent's id and pin.
 */
package com.ralderel.mediaplayer.ui.league.api.body

data class SubmitScoreBody(
  var opponent_id: Int,
  var opponent_pin: String,
  var user_score: Int,
  var opponent_score: Int,
)
