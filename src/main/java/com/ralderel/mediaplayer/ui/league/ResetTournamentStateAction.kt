package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

/**
 * Creates an action that stores the given view state as the current screen state.
 *
 * @param viewState The tournament view state.
 * @param stateDelegate The state of the screen.
 * @return A function that stores the view state in the screen state.
 */
internal fun resetTournamentStateAction(
    viewState: TournamentViewState,
    stateDelegate: MutableState<TournamentViewState?>
): () -> Unit = fun() { stateDelegate.value = viewState }
