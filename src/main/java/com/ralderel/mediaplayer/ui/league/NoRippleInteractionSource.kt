/*
 * Drops every interaction it is given and exposes an empty flow, so a component using it never
 * sees presses or hovers and draws no indication for them.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {
        // Do nothing.
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        // Returns true so callers treat the dropped interaction as delivered.
        return true
    }
}
