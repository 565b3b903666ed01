/*
 * Keeps three composable lambdas, each showing one fixed text label; their RowScope receiver
 * matches the type of the content slot on material3 buttons.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AddressEditorViewSingletons {
  internal var `lambda-1`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Cancel") }
  internal var `lambda-2`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Save") }
  internal var `lambda-3`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Copy Shipping Address") }
}
