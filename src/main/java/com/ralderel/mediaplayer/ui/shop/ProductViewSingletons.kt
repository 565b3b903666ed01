/*
 * Keeps two icon lambdas, both described as Close to accessibility services; one draws a_2.p() and
 * the other draws the rounded photo library icon.
 */
package com.ralderel.mediaplayer.ui.shop

import U.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ProductViewSingletons {
  internal var `lambda-1`: @Composable() (() -> Unit) = @Composable { Icon(a_2.p(), "Close") }
  internal var `lambda-2`: @Composable() (() -> Unit) = @Composable { Icon(Icons.Rounded.PhotoLibrary, "Close") }
}
