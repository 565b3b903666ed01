/*
 * Draws a six-box PIN field in which each box shows the typed character at its position. The box
 * at index pin.length, the next one to fill, gets a thicker outline. That active box's outline
 * colour follows the isFocused flag, which the caller keeps current. The composable only reads pin
 * and isFocused and takes no input itself.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun PinEntryContent(
    pin: String,
    isFocused: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // One box per PIN digit; the box for the next digit to type is highlighted
        repeat(6) {
            // Positions at or past pin.length stay blank. With pin "42", boxes 0 and 1 show 4 and
            // 2, and boxes 2 to 5 are empty. Characters beyond index 5 are never drawn.
            val number = if (pin.length <= it) "" else pin[it].toString()
            // At most one box is active. When pin holds six or more characters, no index matches,
            // so no box is highlighted.
            val activeCharacter = pin.length == it
            val outlineColor = if (activeCharacter) {
                if (isFocused.value) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
            } else {
                MaterialTheme.colorScheme.onSurface
            }
            Text(
                text = number,
                modifier = Modifier
                    .size(40.dp)
                    .border(
                        width = if (activeCharacter) 2.dp else 1.dp,
                        color = outlineColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(2.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )
            // A spacer follows every box, including the last, so the centred row carries 8 dp of
            // trailing space.
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}
