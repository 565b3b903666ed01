/*
 * Builds the enter and exit animation for a Boolean-keyed AnimatedContent, pairing a vertical
 * slide plus fade for the incoming content with an opposite vertical slide plus fade for the
 * outgoing content.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

// New content slides in from below when the target state is true, from above otherwise
internal object AnimatedContentTransform : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(k: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // SizeTransform with clip false lets both contents draw outside the container while its
        // size animates.
        return when {
            // With a content height of 200, incoming content starts at y 200 and outgoing content
            // ends at y -200; the else branch swaps both signs.
            k.targetState -> (slideInVertically(initialOffsetY = IntIdentity) + fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = IntNegate) + fadeOut())
            else -> (slideInVertically(initialOffsetY = IntNegate2) + fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = IntIdentity2) + fadeOut())
        }.using(
            SizeTransform(clip = false)
        )
    }
}
