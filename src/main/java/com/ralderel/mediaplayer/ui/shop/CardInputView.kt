/*
 * Builds a card-entry screen in which the user types a card number and security code and picks an
 * expiry month and year. Save wraps the four values in a Stripe CardParams, hands it to the
 * checkout model from a composition local, and then pops the screen. All four values live as
 * saveable state in CardInputView. ExpirySelector and TextFieldLabelRow keep no copy of them: they
 * only show the value they are given and report edits through callbacks, which write back into
 * that state and trigger recomposition.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.ralderel.mediaplayer.LocalCheckoutViewModel
import com.ralderel.mediaplayer.extensions.autofill
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.stripe.android.model.CardParams
import java.util.Calendar

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CardInputView(navigation: DestinationsNavigator) {
    // Read from a composition local, so an ancestor must provide the checkout model that both this
    // screen and the screen it returns to share.
    val model = LocalCheckoutViewModel.current

    // rememberSaveable keeps these strings and ints across configuration changes and
    // saved-instance-state restoration, so typed input is not lost on rotation.
    var cardNumber by rememberSaveable { mutableStateOf("") }
    // Starts at 1, the first entry of ExpirySelector's 1..12 range, so the field never shows an
    // out-of-range month before the user picks one.
    var month by rememberSaveable { mutableIntStateOf(1) }
    // Defaults to the current calendar year, which is also the first entry of ExpirySelector's
    // year list.
    var year by rememberSaveable { mutableIntStateOf(Calendar.getInstance().get(Calendar.YEAR)) }
    var securityCode by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier.padding(8.dp)
    ) {
        // Save stays disabled until both the card number and the security code are non-empty.
        // Month and year always hold a value, and the Luhn result below only colours the label, so
        // it does not decide whether Save is enabled.
        Row {
            Button(
                onClick = { navigation.navigateUp() }
            ) {
                Text("Cancel")
            }
            // The weighted spacer takes all leftover width, pushing Save to the far edge of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            // The params are stored on the model before navigating back, so the previous screen can
            // read them.
            Button(
                onClick = {
                    // CardParams works out the brand from the number: a blank number reports
                    // CardBrand.Unknown, any other input is normalized before its brand is looked
                    // up.
                    val card = CardParams(
                        number = cardNumber,
                        expMonth = month,
                        expYear = year,
                        cvc = securityCode
                    )
                    model.updateCardParams(card)
                    navigation.navigateUp()
                },
                enabled = cardNumber.isNotEmpty() && securityCode.isNotEmpty()
            ) {
                Text("Save")
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Payment Method",
                style = AppTypography.titleMedium,
            )

            // Recomputed on every recomposition, so the label switches between the default colour
            // (Unspecified lets Text fall back to its usual colour) and the theme's error colour
            // as each keystroke changes the Luhn result.
            val cardNumberColor = if (model.isValidLuhn(cardNumber)) Color.Unspecified else MaterialTheme.colorScheme.error
            TextFieldLabelRow(
                text = cardNumber,
                title = "Card Number",
                color = cardNumberColor,
                autofillTypes = listOf(AutofillType.CreditCardNumber),
                keyboardType = KeyboardType.Number
            ) {
                // Text is stored exactly as typed; KeyboardType.Number only requests a numeric
                // keyboard and does not filter spaces or other characters.
                cardNumber = it
            }

            HorizontalDivider()

            // Uses the default "Required" placeholder and an empty autofill list, and its label is
            // the literal lowercase "cvc".
            TextFieldLabelRow(
                text = securityCode,
                title = "cvc",
                keyboardType = KeyboardType.Number
            ) { securityCode = it }

            HorizontalDivider()
            // Each pick writes into the saved month or year, and the resulting recomposition
            // passes the new value back in as selectedMonth or selectedYear for display.
            ExpirySelector(
                monthChanged = {
                    month = it
                },
                yearChanged = {
                    year = it
                },
                selectedYear = year,
                selectedMonth = month
            )
        }
    }
}

@Preview
@Composable
fun CardInputViewPreview() {
    // The preview theme follows the system dark-mode setting, so it renders in whichever mode the
    // host is using.
    TTAndroidRefreshTheme(darkTheme = isSystemInDarkTheme()) {
        // Fixed sample arguments and no-op callbacks, so selections never leave the preview.
        Surface {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Arguments are positional: the two callbacks come first, then the year, and the
                // fourth argument is the month.
                ExpirySelector({ }, { }, 2024, 1)
            }
        }
    }
}

/**
 * Uses plain remember for the expanded flags, so an open menu closes after a configuration change
 * while the chosen values survive in the caller's saved state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpirySelector(
    monthChanged: (Int) -> Unit,
    yearChanged: (Int) -> Unit,
    selectedYear: Int,
    selectedMonth: Int
) {
    val months = remember { 1..12 }
    // Captured once while this composable stays in the composition. The inclusive range gives 11
    // years, from year Y through Y+10. A selectedYear outside that range still shows in the field
    // but has no matching menu item.
    val currentYear = remember { Calendar.getInstance().get(Calendar.YEAR) }
    val years = remember { currentYear..currentYear + 10 }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.width(100.dp),
            text = "Expiry Date"
        )
        var monthExpanded: Boolean by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = monthExpanded,
            onExpandedChange = { monthExpanded = !monthExpanded },
            modifier = Modifier.weight(1f)
        ) {
            // "%02d" zero-pads the month, so 3 shows as "03". With readOnly set and a no-op
            // onValueChange, only menu picks can change the shown value.
            OutlinedTextField(
                value = "%02d".format(selectedMonth),
                onValueChange = {},
                modifier = Modifier.menuAnchor(),
                readOnly = true,
                label = { Text("Month") },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = monthExpanded)
                },
                colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors()
            )
            ExposedDropdownMenu(
                expanded = monthExpanded,
                onDismissRequest = { monthExpanded = false }
            ) {
                // Each item captures its own month, so tapping the fifth item reports 5 to the
                // caller and then closes the menu.
                months.forEach {
                    DropdownMenuItem(
                        text = { Text(text = "%02d".format(it)) },
                        onClick = {
                            monthChanged(it)
                            monthExpanded = false
                        }
                    )
                }
            }
        }

        var yearExpanded: Boolean by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = yearExpanded,
            onExpandedChange = { yearExpanded = !yearExpanded },
            modifier = Modifier.weight(1f)
        ) {
            // "%02d" pads only numbers below 10, so a four-digit year shows unchanged here,
            // matching the plain "$it" used in the menu items.
            OutlinedTextField(
                value = "%02d".format(selectedYear),
                onValueChange = {},
                modifier = Modifier.menuAnchor(),
                readOnly = true,
                label = { Text("Year") },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = yearExpanded)
                },
                colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors()
            )
            ExposedDropdownMenu(
                expanded = yearExpanded,
                onDismissRequest = { yearExpanded = false }
            ) {
                years.forEach {
                    DropdownMenuItem(
                        text = { Text(text = "$it") },
                        onClick = {
                            yearChanged(it)
                            yearExpanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * The 100dp label width matches the "Expiry Date" label in ExpirySelector, so all inputs start at
 * the same horizontal position.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextFieldLabelRow(
    text: String,
    title: String,
    color: Color = Color.Unspecified,
    placeholder: String = "Required",
    autofillTypes: List<AutofillType> = emptyList(),
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onValueChanged: (String) -> Unit
) {
    // Used by the Next keyboard action to move focus to the field below, which chains the card
    // number field to the security code field.
    val focusManager = LocalFocusManager.current
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(end = 8.dp).width(100.dp),
            color = color)
        // Typed edits and the autofill modifier both send text through the same onValueChanged
        // callback, so autofilled values follow the same path as typed ones. Only Next gets a
        // handler; other IME actions fall back to the keyboard's default behaviour.
        OutlinedTextField(
            value = text,
            onValueChange = { onValueChanged(it) },
            modifier =  Modifier.autofill(autofillTypes, onValueChanged),
            placeholder = { Text(text = placeholder) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
    }
}
