/*
 * Callable that clears the view model's error state by writing null into it.
 */
package com.ralderel.mediaplayer.ui.league

internal class ClearErrorAction(private val model: UserLeagueProfileViewModel): Function0<Unit> {

	override operator fun invoke() {
		// dismiss the error
		model.error.value = null
	}

}
