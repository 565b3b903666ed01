/*
 * Keeps composable lambdas for fixed labels and one nested layout, where lambda-6 puts lambda-5
 * inside a Surface and lambda-5 shows an ExpirySelector in a full-width Column.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CardInputViewSingletons {
  internal var `lambda-1`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Cancel") }
  internal var `lambda-2`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Save") }
  internal var `lambda-3`: @Composable() (() -> Unit) = @Composable { Text("Month") }
  internal var `lambda-4`: @Composable() (() -> Unit) = @Composable { Text("Year") }
  /**
   * Both callbacks are empty, so choices made in this selector reach no caller.
   */
  internal var `lambda-5`: @Composable() (() -> Unit) = @Composable { Column(modifier = Modifier.fillMaxWidth()) { ExpirySelector({  }, {  }, 2024, 1) } }
  /**
   * The var is read each time this runs, so reassigning lambda-5 changes what the Surface shows.
   */
  internal var `lambda-6`: @Composable() (() -> Unit) = @Composable { Surface(content = `lambda-5`) }
}
