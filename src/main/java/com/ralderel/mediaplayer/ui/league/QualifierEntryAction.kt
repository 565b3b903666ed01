/*
 * Binds one qualifier player to entryTapped, giving each row a no-argument click handler that
 * reports that player.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.QualifierPlayer

internal class QualifierEntryAction(
    private val entryTapped: Function1<QualifierPlayer, Unit>,
    private val player: QualifierPlayer,
) : Function0<Unit> {
    override fun invoke() {
        entryTapped(player)
    }
}
