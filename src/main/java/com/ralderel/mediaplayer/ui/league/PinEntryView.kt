/*
 * A pin input whose visible form is drawn by PinEntryContent from the current value and a focus
 * flag, with a BasicTextField underneath that owns the keyboard and editing. The focus flag is
 * kept in local state, updated by PinEntryFocusHandler on focus changes and read by the
 * decoration. The value and its validity come from the caller, which handles each change.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * A six-digit pin field: a title, an explanation and one box per digit (PinEntryContent). The text
 * field itself is hidden behind the boxes; [focusRequester] lets the caller focus it and chain it
 * after other fields. An entered pin that is not [valid] shows an error line.
 */
@Composable
fun PinEntryView(
    modifier: Modifier,
    title: String,
    subtitle: String,
    enabled: Boolean,
    valid: Boolean,
    focusRequester: FocusRequester,
    keyboardActions: KeyboardActions,
    imeAction: ImeAction,
    value: String,
    onValueChange: (String) -> Unit,
) {
    // Colours the active digit box while the field has focus.
    val isFocused = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        // The subtitle uses the theme's onSurface_low_opacity colour, and its bottom padding sets
        // it 8dp above the boxes.
        Text(
            subtitle,
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurface_low_opacity,
            style = MaterialTheme.typography.bodySmall,
        )
        // NumberPassword asks the keyboard for digits only; the caller picks the IME action and
        // handles it.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged(PinEntryFocusHandler(isFocused)),
            enabled = enabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = imeAction,
            ),
            keyboardActions = keyboardActions,
            singleLine = true,
            decorationBox = {
                // The boxes replace the inner text field, so the typed text is only shown in them.
                PinEntryContent(value, isFocused)
            },
        )
        // An empty pin is still being entered, so it shows no error.
        if (!valid && value.isNotEmpty()) {
            // Shown below the boxes only while the caller reports the pin as invalid. The
            // six-digit wording is fixed text, not derived from any length check here.
            Text(
                "The pin must be 6 digits",
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
