/*
 * Chooses the bottom area of the home screen inside an animated content switch: the bottom bar
 * while it is shown, otherwise a full-width 60 dp spacer. The selected index lives in a shared
 * MutableIntState that the bar reads and the select action writes.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HomeViewBottomBarContent(
    private val bottomBarItems: Array<MainScreens>,
    private val itemBadges: kotlin.collections.Map<MainScreens, String>,
    private val selectedItem: MutableIntState
) {
    @Composable
    fun invoke(`$this$AnimatedContent`: AnimatedContentScope, showBottomBar: Boolean) {
        if (showBottomBar) {
            // The select callback is remembered against selectedItem, so recompositions reuse one
            // instance; a tap writes the chosen index into the shared state, which the bar then
            // reads as its highlighted item on the next composition.
            BottomBar(bottomBarItems, itemBadges, selectedItem.intValue, remember(selectedItem) {
                HomeViewBottomBarSelectAction(selectedItem)
            })
        } else {
            // Keeps a 60 dp placeholder so the hidden state still takes vertical space instead of
            // collapsing to zero height.
            Spacer(Modifier.fillMaxWidth().height(60.dp))
        }
    }
}
