package com.ralderel.mediaplayer.ui.league

import androidx.compose.ui.platform.UriHandler

/**
 * Creates an action that opens the event info URL.
 *
 * @param model The tournament view model.
 * @param uriHandler The URI handler.
 * @return A function that opens the event info URL.
 */
internal fun openInfoUrlAction(
    model: TournamentViewModel,
    uriHandler: UriHandler
): () -> Unit = fun() { model.tournament.value?.info_url?.let { uriHandler.openUri(it) } }
