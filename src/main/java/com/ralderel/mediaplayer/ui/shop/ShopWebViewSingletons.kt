/*
 * Keeps composable lambdas for a Close icon, a padded progress spinner and a ShopWebView built
 * from ShopConfig.DEFAULT, which lambda-4 then wraps in a Surface.
 */
package com.ralderel.mediaplayer.ui.shop

import U.a_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import config.ShopConfig

object ShopWebViewSingletons {
  internal var `lambda-1`: @Composable() (() -> Unit) = @Composable { Icon(a_2.p(), "Close") }
  /**
   * The 8.dp padding leaves space between the spinner and whatever holds it.
   */
  internal var `lambda-2`: @Composable() (() -> Unit) = @Composable { CircularProgressIndicator(modifier = Modifier.padding(8.dp)) }
  internal var `lambda-3`: @Composable() (() -> Unit) = @Composable { ShopWebView(ShopConfig.DEFAULT) }
  internal var `lambda-4`: @Composable() (() -> Unit) = @Composable { Surface(content = `lambda-3`) }
}
