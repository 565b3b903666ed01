/*
 * Shows a scrolling form that edits either the shipping or the billing address of a checkout,
 * picked by `style`. Nine saveable text states are seeded once from the checkout view model's
 * current address. The user edits them through `TextFieldLabelRow` rows and a `LocalePicker`
 * country dropdown. Save builds a `ShopAddress` from every field and passes it to the view model's
 * update method for that style, then navigates up. Cancel, and the billing-only copy button, also
 * leave the screen.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.LocalCheckoutViewModel
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import java.util.Locale
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddressEditorView(style: AddressEditorStyle, navigation: DestinationsNavigator) {

    val checkoutViewModel = LocalCheckoutViewModel.current

    // `remember` has no keys, so the source address is read only on first composition; later
    // changes to the view model's data do not refresh the fields. For Shipping, a null summary or
    // destination gives null, and every field then starts as an empty string.
    val address = remember {
        when (style) {
            AddressEditorStyle.Shipping -> {
                val model = checkoutViewModel.checkoutSummaryLiveData.value

                model?.destination
            }
            AddressEditorStyle.Billing -> {
                checkoutViewModel.billingAddress.value
            }
        }
    }

    // `rememberSaveable` restores text the user has already typed across recreation, so the
    // address value is only used when nothing was saved.
    var firstName by rememberSaveable { mutableStateOf(address?.first_name ?: "") }
    var lastName by rememberSaveable { mutableStateOf(address?.last_name ?: "") }
    var optCompany by rememberSaveable { mutableStateOf(address?.company ?: "") }
    var addressLine1 by rememberSaveable { mutableStateOf(address?.address_1 ?: "") }
    var addressLine2 by rememberSaveable { mutableStateOf(address?.address_2 ?: "") }
    var city by rememberSaveable { mutableStateOf(address?.city ?: "") }
    var optRegion by rememberSaveable { mutableStateOf(address?.state ?: "") }
    var postCode by rememberSaveable { mutableStateOf(address?.postcode ?: "") }
    var country by rememberSaveable { mutableStateOf(address?.country ?: "")}

    Column(
        modifier = Modifier
            .padding(8.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // Back button and save button
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            Button(onClick = { navigation.navigateUp() }) {
                Text("Cancel")
            }

            // The weighted spacer takes all the free width, pushing Save to the far end of the row
            // opposite Cancel.
            Spacer(modifier = Modifier.weight(1f))

            // Every field is copied exactly as typed, so optional fields left blank are sent as
            // empty strings. The view model is updated before `navigateUp`, so the change is in
            // place before the previous screen comes back.
            Button(onClick = {

                val newAddress = ShopAddress(
                    first_name = firstName,
                    last_name = lastName,
                    company = optCompany,
                    address_1 = addressLine1,
                    address_2 = addressLine2,
                    city = city,
                    postcode = postCode,
                    country = country,
                    state = optRegion
                )

                when (style) {
                    AddressEditorStyle.Shipping -> {
                        checkoutViewModel.updateShippingDestination(newAddress)
                    }
                    AddressEditorStyle.Billing -> {
                        checkoutViewModel.updateBillingAddress(newAddress)
                    }
                }

                navigation.navigateUp()

            }) {
                Text("Save")
            }
        }
        HorizontalDivider()

        // Only the billing editor offers this shortcut. It asks the view model to copy the
        // shipping address and leaves at once, ignoring whatever was typed into this form.
        if (style == AddressEditorStyle.Billing) {
            Button(onClick = {
                checkoutViewModel.copyShippingAddressToBilling()
                navigation.navigateUp()
            }) {
                Text("Copy Shipping Address")
            }
        }

        Text("Billing Address", style = AppTypography.labelLarge)
        TextFieldLabelRow(
            text = firstName,
            title = "First Name",
            autofillTypes = listOf(AutofillType.PersonFirstName),
            onValueChanged = { firstName = it }
        )
        HorizontalDivider()

        TextFieldLabelRow(
            text = lastName,
            title = "Last Name",
            autofillTypes = listOf(AutofillType.PersonLastName),
            onValueChanged = { lastName = it }
        )
        HorizontalDivider()

        // Company and Address 2 both use `AddressAuxiliaryDetails` autofill. The "Optional"
        // placeholder is only a hint, and nothing here checks the other fields either.
        TextFieldLabelRow(
            text = optCompany,
            title = "Company Name",
            placeholder = "Optional",
            autofillTypes = listOf(AutofillType.AddressAuxiliaryDetails),
            onValueChanged = { optCompany = it }
        )
        HorizontalDivider()

        TextFieldLabelRow(
            text = addressLine1,
            title = "Address 1",
            autofillTypes = listOf(AutofillType.AddressStreet),
            onValueChanged = { addressLine1 = it }
        )
        HorizontalDivider()

        TextFieldLabelRow(
            text = addressLine2,
            title = "Address 2",
            placeholder = "Optional",
            autofillTypes = listOf(AutofillType.AddressAuxiliaryDetails),
            onValueChanged = { addressLine2 = it }
        )
        HorizontalDivider()

        TextFieldLabelRow(
            text = city,
            title = "Town/City",
            autofillTypes = listOf(AutofillType.AddressLocality),
            onValueChanged = { city = it }
        )
        HorizontalDivider()

        TextFieldLabelRow(
            text = optRegion,
            title = "County/State",
            placeholder = "Optional",
            autofillTypes = listOf(AutofillType.AddressRegion),
            onValueChanged = { optRegion = it }
        )
        HorizontalDivider()

        // Postcode is the last text field, so it asks for the Done IME action.
        TextFieldLabelRow(
            text = postCode,
            title = "Postcode",
            autofillTypes = listOf(AutofillType.PostalCode),
            imeAction = ImeAction.Done,
            onValueChanged = { postCode = it }
        )
        HorizontalDivider()

        // The locale is built from the region alone, and `Locale` uppercases it. For example, a
        // stored "gb" gives code "GB" and a display name in the device's default locale, such as
        // "United Kingdom". An empty country gives an empty code and an empty name.
        val locale = Locale("", country)
        val selectedLocale = CheckoutViewModel.AddressCountry(locale.country, locale.displayName)

        // The country list is fetched from the view model once and kept for as long as this screen
        // stays composed.
        val countries = remember { checkoutViewModel.countries }
        LocalePicker(countries, selectedLocale) { newCountry ->
            country = newCountry.code
        }
    }
}

/**
 * Shows a read-only exposed dropdown of countries. The picker keeps only its open/closed state. It
 * does not store the selection: a tap is reported through `selectedLocaleUpdated`, and the caller
 * must pass back a new `selectedLocale` for the field and check mark to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocalePicker(
    countries: List<CheckoutViewModel.AddressCountry>,
    selectedLocale: CheckoutViewModel.AddressCountry,
    selectedLocaleUpdated: (CheckoutViewModel.AddressCountry) -> Unit){

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("Country/Region", modifier = Modifier.width(100.dp))

        var expanded by rememberSaveable { mutableStateOf(false) }

        // The callback ignores the value it is given and simply flips `expanded`, so each tap on
        // the anchor toggles the menu.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
            }
        ) {
            // The field shows the country code as its value and the country name as its label.
            // Because it is read-only and `onValueChange` does nothing, only a menu choice can
            // change what it shows.
            TextField(
                value = selectedLocale.code,
                onValueChange = {},
                modifier = Modifier.menuAnchor(),
                readOnly = true,
                label = { Text(selectedLocale.name) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                colors = ExposedDropdownMenuDefaults.textFieldColors()
            )

            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Each entry is labelled as the name followed by the code in brackets, such as
                // "France (FR)". Choosing one reports it and closes the menu.
                countries.forEach { selectionOption ->
                    DropdownMenuItem(
                        text = {
                            Text(selectionOption.name + " (" + selectionOption.code + ")")
                        },
                        onClick = {
                            selectedLocaleUpdated(selectionOption)
                            expanded = false
                        },
                        trailingIcon = {
                            if (selectedLocale == selectionOption) {
                                // The check mark appears on each entry that `==` reports equal to
                                // the current `selectedLocale`.
                                Icon(Icons.Default.Check, contentDescription = "Selected")
                            }
                        }
                    )
                }
            }
        }
    }
}
