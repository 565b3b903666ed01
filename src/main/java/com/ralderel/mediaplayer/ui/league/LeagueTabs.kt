/*
 * Emits one tab per LeagueViewState entry. Clicking a tab writes that entry into the shared tab
 * state, which then marks it selected.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun LeagueTabs(tabState: MutableState<LeagueViewState>) {
    LeagueViewState.entries.forEach { state ->
        Tab(
            selected = tabState.value.value == state.value,
            onClick = remember(tabState, state) {
                { tabState.value = state }
            },
            text = {
                Text(
                    text = state.title
                )
            }
        )
    }
}
