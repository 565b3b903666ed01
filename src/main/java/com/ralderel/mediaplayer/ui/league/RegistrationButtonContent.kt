/*
 * Fills the registration button with a spinner while the model loads or submits. Otherwise it
 * shows a bold label that depends on whether a registration exists.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.ralderel.mediaplayer.model.TournamentRegistration

@Composable
fun RowScope.RegistrationButtonContent(
    model: TournamentRegistrationCreationViewModel,
    registration: TournamentRegistration?
) {
    // Either flag alone shows the spinner, so the label appears only when both are false.
    if (model.isLoading.value || model.submittingRegistration.value) {
        CircularProgressIndicator()
    } else {
        // The label reads the registration parameter, not the model.
        val registerMessage = if (registration == null) {
            "Register"
        } else {
            "Edit Registration"
        }
        Text(
            text = registerMessage,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
