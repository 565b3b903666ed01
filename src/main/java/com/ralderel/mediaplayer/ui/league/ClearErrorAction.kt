/*
 * Callback that dismisses the current error by setting the view model's error state to null.
 */
package com.ralderel.mediaplayer.ui.league

class ClearErrorAction(private val model: LeagueOverviewViewModel): () -> Unit {
    override fun invoke() {
        model.error.value = null
    }

}
