package com.ralderel.mediaplayer.ui.league.api.body

/**
 * Data class to be used as the body of the "submit score" request
 */
data class TOSubmitScoreBody(
    var player_1_id: Int,

    var player_1_score: Int,

    var player_2_id: Int,

    var player_2_score: Int
) { }
