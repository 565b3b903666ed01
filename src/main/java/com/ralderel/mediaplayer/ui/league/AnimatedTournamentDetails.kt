/*
 * Shows the league's virtual tournament info in a centered column that animates in and out with
 * the shared expanded flag. Nothing is rendered when the view model has no tournament.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment.Companion.CenterHorizontally

@Composable
fun AnimatedTournamentDetails(
    model: LeagueOverviewViewModel,
    column: ColumnScope,
    expanded: MutableState<Boolean>
) {
    // Reading the tournament once into a local lets the null check smart-cast it for
    // TournamentInfoView.
    val leagueVirtualTournament = model.leagueVirtualTournament
    if(leagueVirtualTournament != null) {
        column.AnimatedVisibility(
            visible = expanded.value,
        ) {
            Column(horizontalAlignment = CenterHorizontally) {
                TournamentInfoView(leagueVirtualTournament)
            }
        }
    }
}
