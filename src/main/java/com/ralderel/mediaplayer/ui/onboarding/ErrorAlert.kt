/*
 * A one-button error dialog titled Error, which falls back to "Unknown error" when the throwable
 * has no localized message.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * An alert showing [error]'s message. Both the OK button and a dismiss request call [ok], which
 * must clear the error that put the alert up.
 */
@Composable
fun ErrorAlert(error: Throwable, ok: () -> Unit) {
    // No state is kept here; the dialog shows for as long as the caller keeps composing it.
    AlertDialog(
        onDismissRequest = ok,
        confirmButton = {
            TextButton(onClick = ok) {
                Text("OK")
            }
        },
        title = {
            Text("Error")
        },
        text = {
            // localizedMessage lists the per-field errors of a LaravelValidationException.
            Text(error.localizedMessage ?: "Unknown error")
        }
    )
}
