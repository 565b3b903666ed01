/*
 * A three-step sign-up form in Compose. Two view models split the work: SignUpViewModel holds the
 * current step, the email check, its busy flag and its error, while the account view model
 * performs the sign-up and holds the resulting user, its own busy flag and its error. The typed
 * values live in the composable itself. Both busy flags feed one progress indicator and both
 * errors feed one alert, and nextTapped picks the action that fits the current step.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.extensions.autofill
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.common.NavigationHeader
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Creates an account in three steps (SignUpState): the email, which the server checks before the
 * next step, the display name, then the password, which signs up through the shared
 * AccountViewModel. The screen leaves itself once there is a user.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignUpView(
    viewModel: SignUpViewModel = hiltViewModel(),
    navigation: DestinationsNavigator
) {
    // This comes from the composition local rather than from hiltViewModel(), so signUp, the user
    // it produces and its error all belong to the account model provided above this screen.
    val accountViewModel = LocalAccountViewModel.current
    // This is needed only to open the privacy policy.
    val context = LocalContext.current
    // nextTapped clears focus through this manager, which hides the keyboard before each step's
    // action.
    val focusManager = LocalFocusManager.current
    // Email validation errors come from this screen's view model, sign-up errors from the shared
    // one; the alert shows whichever is set.
    val validationError by viewModel.error.observeAsState()
    val signUpError by accountViewModel.error.observeAsState()
    // Both busy flags start as false until their LiveData emit, so the first frame shows a button
    // rather than progress.
    val validating by viewModel.isRefreshing.observeAsState(false)
    val signingUp by accountViewModel.isRefreshing.observeAsState(false)
    // This is read from a Compose State, so a step change recomposes the screen. The lambdas below
    // are then rebuilt with the new step, because they capture this value and not the live state.
    val signUpState = viewModel.signUpState.value

    // rememberSaveable keeps the typed values across configuration changes
    var email by rememberSaveable { mutableStateOf("") }
    var displayName by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }

    // Leave the screen once signed up
    LaunchedEffect(accountViewModel.user) {
        // The effect also runs on first composition, so a user already present when the screen
        // opens pops it at once. After that it restarts only when a recomposition sees a different
        // user.
        if (accountViewModel.user != null) {
            navigation.popBackStack()
        }
    }

    // Back steps through the sign-up steps; from the first step it leaves the screen.
    val backTapped: () -> Unit = {
        if (signUpState == SignUpState.Email) {
            navigation.popBackStack()
        } else {
            viewModel.previousSignUpState()
        }
    }
    // The handler is disabled on the first step, so system back falls through to whatever handles
    // back outside this screen.
    BackHandler(enabled = signUpState != SignUpState.Email) { viewModel.previousSignUpState() }

    (validationError ?: signUpError)?.let {
        // Clearing both hides the alert.
        val clearError: () -> Unit = {
            viewModel.error.value = null
            accountViewModel.error.value = null
        }
        AlertDialog(
            onDismissRequest = clearError,
            confirmButton = {
                TextButton(onClick = clearError) {
                    Text("Dismiss")
                }
            },
            title = {
                Text("Sign Up Error")
            },
            text = {
                // localizedMessage lists the per-field errors of a LaravelValidationException.
                Text(it.localizedMessage ?: "Unknown error")
            }
        )
    }

    // Only the email step asks the server before moving on, and the name step advances locally.
    // The password step sends all three typed values to signUp, and a success is noticed by the
    // user effect above.
    val nextTapped: () -> Unit = {
        focusManager.clearFocus()
        when (signUpState) {
            // validate moves on to the next step once the server accepts the address
            SignUpState.Email -> viewModel.validate(email)
            SignUpState.Username -> viewModel.nextSignUpState()
            SignUpState.Password -> accountViewModel.signUp(email, password, displayName)
        }
    }

    // The header sits outside the scrolling column, so its back arrow stays in view when the form
    // scrolls.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        NavigationHeader(backTapped)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading text comes from the current step.
            Text(
                text = signUpState.description,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = AppTypography.titleLarge
            )
            // Only the current step's field is composed. The other values stay in their saveable
            // state, so going back shows what was already typed.
            when (signUpState) {
                SignUpState.Email -> OutlinedTextField(
                    value = email,
                    onValueChange = {
                        email = it
                        // A changed address has to be checked again
                        viewModel.emailValid.value = null
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .autofill(listOf(AutofillType.EmailAddress)) { email = it },
                    label = {
                        Text("email")
                    },
                    // The server turned this address down
                    isError = viewModel.emailValid.value == false,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { nextTapped() }
                    )
                )

                SignUpState.Username -> OutlinedTextField(
                    value = displayName,
                    onValueChange = { displayName = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = {
                        Text("Display Name")
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        autoCorrectEnabled = false,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { nextTapped() }
                    )
                )

                // Done on the keyboard runs the same action as the Sign Up button.
                SignUpState.Password -> PasswordTextField(
                    password = password,
                    onValueChange = { password = it },
                    imeAction = ImeAction.Done,
                    onDone = nextTapped
                )
            }
            // The field of the current step must be filled in before going on
            val stepFilled = when (signUpState) {
                // isNotBlank treats whitespace as empty, so a value of "   " keeps the button
                // disabled.
                SignUpState.Email -> email.isNotBlank()
                SignUpState.Username -> displayName.isNotBlank()
                SignUpState.Password -> password.isNotBlank()
            }
            // While the address is checked or the account created, progress shows in place of
            // the button.
            if (validating == true || signingUp == true) {
                CircularProgressIndicator()
            } else if (signUpState == SignUpState.Password) {
                Button(
                    onClick = nextTapped,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = stepFilled
                ) {
                    Text(
                        "Sign Up",
                        fontWeight = FontWeight.Bold
                    )
                }
            } else {
                Button(
                    onClick = nextTapped,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = stepFilled
                ) {
                    Text(
                        "Next",
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The link is shown on every step, including while a request runs.
            TextButton(
                onClick = { accountViewModel.presentPrivacyPolicy(context) }
            ) {
                Text("Privacy Policy", style = AppTypography.labelSmall)
            }
        }
    }
}
