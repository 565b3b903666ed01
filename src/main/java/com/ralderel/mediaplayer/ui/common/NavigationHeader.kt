/*
 * Draws a screen header with the app icon centred across the width, a back arrow button at the
 * left and a divider below. The two rows are layered in one Box, so the back button does not shift
 * the icon's centring. The caller supplies the back action, and the preview passes an empty lambda
 * inside the app theme.
 */
package com.ralderel.mediaplayer.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme

@Composable
fun NavigationHeader(onBackTapped: () -> Unit, ) {
    Box(contentAlignment = Alignment.CenterStart,) {
        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(if (isSystemInDarkTheme()) R.drawable.tt_white_icon else R.drawable.tt_black_icon,),
                contentDescription = "",
                modifier = Modifier.size(40.dp)
            )
        }
        // Drawn over the icon row, and its horizontal padding keeps the back button away from the
        // screen edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackTapped) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
    // Emitted after the Box, so its placement follows the caller's layout, for example below the
    // header inside a Column.
    HorizontalDivider()
}

@Preview
@Composable
fun NavigationHeaderpreview() {
    // Matches the preview theme to the system dark setting, so the icon choice follows the same
    // setting.
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            NavigationHeader(
                {},

                )
        }
    }
}
