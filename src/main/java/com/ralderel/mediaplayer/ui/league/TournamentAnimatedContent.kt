/*
 * Draws the tournament header as animated content. The header receives the tournament for the
 * current state and whether the user has a registration.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.league.Tournament

internal class TournamentAnimatedContent(
    private val model: TournamentViewModel,
    private val uriHandler: UriHandler,
) : Function4<AnimatedContentScope, Tournament?, Composer?, Int?, Unit> {
    override fun invoke(scope: AnimatedContentScope, tournament: Tournament?, composer: Composer?, changed: Int?) {
        // The map and link handlers read model.tournament when tapped, not the tournament
        // parameter. They do nothing when it, its location or its info_url is null. The map tap
        // opens a search built from the location's latitude and longitude, joined by a comma.
        TournamentHeaderView(
            modifier = Modifier.padding(horizontal = 8.dp),
            userRegistered = model.userRegistration.value != null,
            tournament = tournament,
            openMapTapped = {
                model.tournament.value?.location?.let { location ->
                    uriHandler.openUri("https://www.google.com/maps/search/?api=1&query=${location.latitude},${location.longitude}")
                }
            },
            openUrlTapped = {
                model.tournament.value?.info_url?.let { uriHandler.openUri(it) }
            },
        )
    }
}
