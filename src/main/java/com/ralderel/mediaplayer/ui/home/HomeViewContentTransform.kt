/*
 * Defines the transition run when the animated content's Boolean target changes: the new content
 * slides in horizontally while the old content slides out, and both animations play together.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

internal object HomeViewContentTransform : Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> {
    override fun invoke(`$this$AnimatedContent`: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // Both slides use a medium-low stiffness spring that settles at pixel precision. The
        // offset lambdas are identities, so for content 400 px wide the incoming content moves
        // from x = 400 left to 0, while the outgoing content moves from 0 right to x = 400.
        return slideInHorizontally(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            initialOffsetX = HomeViewIntIdentity
        ) togetherWith slideOutHorizontally(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            targetOffsetX = HomeViewTargetIdentity
        )
    }
}
