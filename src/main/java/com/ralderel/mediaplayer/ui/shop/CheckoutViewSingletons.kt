package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.theme.AppTypography

/**
 * Keeps seven composable lambdas of fixed text; the RowScope ones fit button content slots, while
 * the two without a receiver show the order result and checkout error text.
 */
object CheckoutViewSingletons {
  internal var `lambda-1`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Cancel") }
  internal var `lambda-2`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Place Order") }
  /**
   * Only this label sets a style, taking it from AppTypography.o instead of the LocalTextStyle
   * default that the others use.
   */
  internal var `lambda-3`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Privacy Policy", style = AppTypography.o) }
  internal var `lambda-4`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Dismiss") }
  internal var `lambda-5`: @Composable() (() -> Unit) = @Composable { Text("Order Result") }
  internal var `lambda-6`: @Composable() (RowScope.() -> Unit) = @Composable { Text("Dismiss") }
  internal var `lambda-7`: @Composable() (() -> Unit) = @Composable { Text("Checkout Error") }
}
