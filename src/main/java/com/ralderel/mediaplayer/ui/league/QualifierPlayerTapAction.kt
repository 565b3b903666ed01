package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.QualifierPlayer

/**
 * Creates an action that responds to tapping on a qualifier player.
 *
 * @param userTapped The action to take when a qualifier player is tapped.
 * @return A function that responds to tapping on a qualifier player.
 */
internal fun qualifierPlayerTapAction(
    userTapped: (Int) -> Unit
): (QualifierPlayer) -> Unit = fun(player: QualifierPlayer) { userTapped(player.ID) }
