/*
 * Keeps two composable lambdas that draw the rounded remove and add icons, with Decrement and
 * Increment as their content descriptions for accessibility services.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object CartViewSingletons {
  internal var `lambda-1`: @Composable() (() -> Unit) = @Composable { Icon(Icons.Rounded.Remove, "Decrement") }
  internal var `lambda-2`: @Composable() (() -> Unit) = @Composable { Icon(Icons.Rounded.Add, "Increment") }
}
