/*
 * Faction callback with an empty body, so any faction passed in is discarded.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.Faction

internal object IgnoreFactionChanged: Function1<Faction, Unit> {

	override operator fun invoke(faction: Faction) {
	}

}
