/*
 * Keeps one BoxScope composable lambda that draws the icon from c_2.w(), described as Cart to
 * accessibility services.
 */
package com.ralderel.mediaplayer.ui.shop

import U.c_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ShopViewSingletons {
  internal var `lambda-1`: @Composable() (BoxScope.() -> Unit) = @Composable { Icon(c_2.w(), "Cart") }
}
