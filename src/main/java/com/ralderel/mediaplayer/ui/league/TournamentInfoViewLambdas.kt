/*
 * Gives two shared composable lambdas typed names, one taking a RowScope receiver and one taking
 * none.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val tournamentInfoRowContent: @Composable (RowScope.() -> Unit) = tournamentInfoViewLambda1

internal val tournamentInfoContent: @Composable (() -> Unit) = tournamentInfoViewLambda2
