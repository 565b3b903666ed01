/*
 * Shows a screen for writing a comment, with a header row holding back and Post buttons, an
 * optional quoted parent comment, and a text field that takes focus when it first appears. The
 * text lives in a remembered TextFieldValue that starts from editingComment's content when one is
 * given. Post hands the current plain text to postPressed, and back calls backButtonPressed. This
 * composable only reports the text to its caller and sends nothing itself.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.theme.AppTypography

@Composable
fun CreateCommentView(modifier: Modifier, backButtonPressed: () -> Unit, parentComment: Comment?, editingComment: Comment?, postPressed: (String) -> Unit) {
    // remember has no keys, so this value is set only on first composition, and a later change to
    // editingComment keeps the old text. Setting the selection to the content length puts the
    // caret at the end: "Nice post" (9 chars) gives TextRange(9).
    var textContent by remember { mutableStateOf( if (editingComment != null) {
        TextFieldValue(editingComment.content, selection = TextRange(editingComment.content.length))
    } else {
        TextFieldValue("")
    }) }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = backButtonPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // Editing is checked first, so when both comments are given the title reads "Edit
            // Comment" while the parent is still quoted below.
            Text(
                text =
                if (editingComment != null) {"Edit Comment"}
                else if (parentComment != null) {
                    "Reply to ${parentComment.author}"
                } else {
                    "Create Comment"
                },
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes up the spare row width and pushes Post to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The text is read at click time, so it is the latest edit. An empty field still calls
            // postPressed with an empty string, and any check is left to the caller.
            Button(onClick = { postPressed(textContent.text) }) {
                Text("Post")
            }
        }
        HorizontalDivider()
        if (parentComment != null) {
            // The quoted parent comment scrolls within a limited height
            Column(modifier = Modifier
                .heightIn(max = 50.dp)
                .verticalScroll(rememberScrollState())) {
                Text(parentComment.content, fontStyle = FontStyle.Italic, style = AppTypography.bodyMedium)
            }
            // This divider is only drawn when a parent is quoted, so it separates the quote from
            // the input.
            HorizontalDivider()
        }
        // onValueChange stores the whole TextFieldValue, so the caret and selection survive
        // recomposition. imePadding keeps the field above the soft keyboard. onDone hides the
        // keyboard only when a controller is present, because of the null-safe call.
        BasicTextField(
            value = textContent,
            onValueChange = { textContent = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .imePadding()
                .padding(top = 4.dp),
            textStyle = AppTypography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Default,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
        )
        // The Unit key makes this effect run once per entry into composition. Effects run after
        // composition is applied, so the focusRequester is already attached to the field above
        // when requestFocus is called.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

}
