/*
 * Login screen plus a reusable password field. LoginView keeps the typed email and password in
 * saveable state and hands them, with the hosting MainActivity, to the shared account model. It
 * then reacts to that model: its error LiveData raises an alert, isRefreshing swaps the button for
 * a spinner, and a signed-in user pops the screen. PasswordTextField holds only its own
 * show-or-hide flag and leaves the text to its caller.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.extensions.autofill
import com.ralderel.mediaplayer.extensions.getActivity
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.ui.common.NavigationHeader
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Log in with email and password. The shared AccountViewModel does the work, so the signed-in user
 * is seen by the whole app; the screen leaves itself once there is a user.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginView(
    navigation: DestinationsNavigator,
) {
    // Read from a composition local instead of created here, so this screen shares the instance
    // rather than owning it.
    val accountViewModel = LocalAccountViewModel.current
    // The context serves both to find the activity to log in with and to open the password-reset
    // page.
    val context = LocalContext.current
    // Used to drop the keyboard before a login starts.
    val focusManager = LocalFocusManager.current
    // error is written back as null below, so the model must expose it as MutableLiveData.
    val error by accountViewModel.error.observeAsState()
    // The initial false keeps isRefreshing non-null before the LiveData emits.
    val isRefreshing by accountViewModel.isRefreshing.observeAsState(false)

    // rememberSaveable keeps the typed values across configuration changes
    var email by rememberSaveable { mutableStateOf("") }
    // Nothing here clears the fields after a failed login, so a retry keeps what was typed.
    var password by rememberSaveable { mutableStateOf("") }

    // Leave the screen once logged in
    LaunchedEffect(accountViewModel.user) {
        // Also true when the screen is composed with a user already signed in, which pops it
        // straight away.
        if (accountViewModel.user != null) {
            navigation.popBackStack()
        }
    }

    // Both dismissing and the button clear the error, which hides the alert.
    error?.let {
        // A throwable without a message still gets an alert, with "Unknown error" as its text.
        AlertDialog(
            onDismissRequest = { accountViewModel.error.value = null },
            confirmButton = {
                TextButton(onClick = { accountViewModel.error.value = null }) {
                    Text(
                        "Dismiss"
                    )
                }
            },
            title = {
                Text(
                    "Login Error"
                )
            },
            text = {
                // localizedMessage lists the per-field errors of a LaravelValidationException.
                Text(it.localizedMessage ?: "Unknown error")
            }
        )
    }

    // login needs the activity, which asks for the notification permission once logged in
    val loginTapped: () -> Unit = {
        focusManager.clearFocus()
        (context.getActivity() as? MainActivity)?.let { activity ->
            accountViewModel.login(email, password, activity)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The header's back action pops this screen the same way a successful login does.
        NavigationHeader { navigation.popBackStack() }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Typing and autofill both write to email. With no keyboard actions given, Next moves
            // focus to the password field.
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .autofill(listOf(AutofillType.EmailAddress)) { email = it },
                label = {
                    Text(
                        "email"
                    )
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
            // Done on the keyboard runs loginTapped, the same handler as the button. It clears
            // focus and then logs in only when the context resolves to MainActivity; with any
            // other context, only the focus is cleared.
            PasswordTextField(
                password = password,
                onValueChange = { password = it },
                imeAction = ImeAction.Done,
                onDone = loginTapped
            )
            // While a login is running, progress shows in place of the button, so it can't be
            // sent twice.
            if (isRefreshing == true) {
                CircularProgressIndicator()
            } else {
                // isNotBlank rejects whitespace, so an email of only spaces keeps the button
                // disabled.
                Button(
                    onClick = loginTapped,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = email.isNotBlank() && password.isNotBlank()
                ) {
                    Text(
                        "LOG IN",
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Passwords are reset on the website
            TextButton(
                onClick = {
                    accountViewModel.presentChromeActivity(
                        context,
                        "https://media-channel.example/my-account/lost-password/"
                    )
                }
            ) {
                Text(
                    "Forgot password?"
                )
            }
            // Sign-up is pushed on top of this screen, so going back from it returns here.
            TextButton(
                onClick = { navigation.navigate(SignUpViewDestination) }
            ) {
                Text(
                    "SIGN UP"
                )
            }
        }
    }
}

/**
 * Password field with a button that shows or hides the text. Offered to autofill as a password.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    password: String,
    onValueChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Done,
    onDone: () -> Unit = {}
) {
    // Hidden until the eye button is tapped
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // Autofill writes through the same onValueChange as typing, so the caller's state sees both.
    // Only onDone is wired in keyboardActions, so with imeAction Next the key keeps its default
    // focus move.
    OutlinedTextField(
        value = password,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .autofill(listOf(AutofillType.Password), onValueChange),
        label = {
            Text(
                "Password"
            )
        },
        singleLine = true,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The icon shows what a tap will do: VisibilityOff while the text is shown and
                // Visibility while it is hidden, with descriptions to match.
                Icon(
                    imageVector = if (passwordVisible) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility,
                    contentDescription = if (passwordVisible) "Hide password" else "Show password"
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = { onDone() }
        )
    )
}

@Preview
@Composable
fun PasswordTextFieldPreview() {
    // Follows the system dark setting, and shows the sample text masked since visibility starts
    // hidden.
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            PasswordTextField(password = "password", onValueChange = {})
        }
    }
}
