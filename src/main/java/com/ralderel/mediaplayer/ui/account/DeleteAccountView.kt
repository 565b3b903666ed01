/*
 * Builds the account deletion screen in Compose. DeleteAccountView gathers state from the shared
 * account view model and the nav controller, then hands it to DeleteAccountViewBody. The body
 * holds only one piece of its own state, the typed confirmation text, and reports taps through
 * three callbacks. A delete tap calls deleteAccount on the view model. The two management lines
 * either call showManagementUri with the context or open a web page through presentChromeActivity.
 * When the view model's user is null, the screen pops itself off the back stack.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ralderel.mediaplayer.extensions.presentChromeActivity
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.common.NavigationHeader
import com.ralderel.mediaplayer.ui.onboarding.ErrorAlert
import com.ralderel.mediaplayer.ui.post.HtmlText

/**
 * Renders the body with refreshing false and no-op callbacks inside the app theme, following the
 * system dark mode setting, so the layout can be viewed without a view model.
 */
@Composable
fun DeleteAccountPreview() {
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            DeleteAccountViewBody(false, {}, {}, {})
        }
    }
}

/**
 * Reads the view model from the LocalAccountViewModel composition local, so one must be provided
 * above this composable in the tree.
 */
@Composable
fun DeleteAccountView(
    innerPadding: PaddingValues,
    navController: NavController
) {
    val accountViewModel = LocalAccountViewModel.current
    val context = LocalContext.current
    // observeAsState turns the LiveData into Compose state, so a new error or refreshing value
    // recomposes the screen; refreshing starts as false until the LiveData emits.
    val error by accountViewModel.error.observeAsState()
    val isRefreshing by accountViewModel.isRefreshing.observeAsState(false)

    // Kept as a separate lambda and passed to the body wrapped in another lambda, so the body
    // never calls the view model directly.
    var deleteTapped:() -> Unit = { accountViewModel.deleteAccount() }
    val playStoreManageButtonTapped: () -> Unit = {
        accountViewModel.showManagementUri(context)
    }
    val webManageButtonTapped: () -> Unit = {
        context.presentChromeActivity("https://media-channel.example/my-account/members-area/")
    }

    // Leave the screen once the account is gone
    LaunchedEffect(accountViewModel.user) {
        // The effect runs on first composition and again whenever the user key differs between
        // compositions; a null user at either point leaves the screen.
        if (accountViewModel.user == null) {
            navController.popBackStack()
        }
    }

    // The alert shows while error is non-null. Its OK action writes null back into the same
    // LiveData, which recomposes the screen and removes the alert.
    error?.let {
        ErrorAlert(error = it, ok = { accountViewModel.error.value = null })
    }

    // Only the bottom inset of innerPadding is applied, leaving the header to sit at the top of
    // the column.
    Column(
        modifier = Modifier.fillMaxSize().padding(bottom = innerPadding.calculateBottomPadding())
    ) {
        NavigationHeader { navController.popBackStack() }
        DeleteAccountViewBody(
            isRefreshing,
            { deleteTapped() },
            playStoreManageButtonTapped,
            webManageButtonTapped
        )
    }
}

/**
 * Stateless apart from the confirmation text, so the caller decides what delete and the two links
 * actually do.
 */
@Composable
fun DeleteAccountViewBody(
    refreshing: Boolean,
    deleteTapped: () -> Unit,
    playStoreManageTapped: () -> Unit,
    webAccountManageTapped: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Delete my account",
            fontWeight = FontWeight.Bold,
            style = AppTypography.titleLarge)
        // HtmlText renders the inline bold tags inside these strings.
        HtmlText("Click on Delete Account button to delete your Example Studio account and erase all of your personal data stored by Example Studio. " +
                "Once Completed <b>this action cannot be undone</b>")
        ElevatedCard {
            Column (
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                HtmlText("Please note: this action will <b>NOT</b> cancel any active On Demand subscriptions associated with this account.")
                LinkText("Play Store subscriptions can be managed here",
                    "here",
                    playStoreManageTapped)
                LinkText("Subscriptions purchased through our website can be managed here",
                    "here",
                    webAccountManageTapped)
            }
        }
        // A weighted spacer takes up the leftover height, pushing the confirmation prompt, field
        // and button to the bottom of the screen.
        Spacer(Modifier.weight(1f, fill = true))
        HtmlText("Type <b>Goodbye Grotty</b> to confirm")
        // remember keeps the typed text across recompositions of this body, but not when it leaves
        // the composition.
        var text by remember { mutableStateOf("") }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Word capitalization is requested because the phrase has two capitalized words; the Done
        // action only hides the keyboard and does not trigger deletion.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            )
        )
        // The text must equal the phrase exactly, including case and spacing; for example, an
        // added trailing space leaves the button disabled unless refreshing is true.
        Button(
            onClick = { deleteTapped() },
            enabled = text == "Goodbye Grotty" || refreshing
        ) {
            // While refreshing, the label becomes a small spinner next to "Processing...",
            // replacing the bold "Delete Account" title.
            if (refreshing) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(20.dp)
                    )
                    Text("Processing...")
                }
            }
            else {
                Text(
                    text = "Delete Account",
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleLarge
                )
            }
        }
    }
}

/**
 * Draws one sentence in the surface colour, with part of it styled as a link in the primary colour
 * and underlined.
 */
@Composable
private fun LinkText(
    text: String,
    spanText: String,
    linkTapped: () -> Unit
) {
    val annotatedString = buildAnnotatedString {
        // indexOf returns the first match of spanText. For "...managed here", that is the start of
        // the final word.
        val startIndex = text.indexOf(spanText)
        // The styled span always covers four characters
        val endIndex = startIndex + 4
        append(text)
        addStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            ),
            start = startIndex,
            end = endIndex
        )
        // Attaches a "URL" string annotation over the same range as the style.
        addStringAnnotation(
            tag = "URL",
            annotation = "https://github.com",
            start = startIndex,
            end = endIndex
        )
    }
    val style = TextStyle(
        color = MaterialTheme.colorScheme.onSurface,
    )
    // The onClick handler ignores the tapped character offset, so a tap anywhere on the line calls
    // linkTapped.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            linkTapped()
        },
        style = style
    )
}
