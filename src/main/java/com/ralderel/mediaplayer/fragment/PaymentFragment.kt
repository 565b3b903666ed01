/*
 * Collects the billing address and card details for checkout and writes them into a
 * CheckoutViewModel scoped to the checkout nested navigation graph, so other screens in that graph
 * read the same values. onCreateView binds the layout to that view model, makes sure a billing
 * address object exists, and adds autofill hints. It then wires the card widget and the country
 * dropdown. Each card widget event pushes the widget's current card params into the view model,
 * and picking a country writes it into the current billing address.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.stripe.android.view.CardInputListener
import com.stripe.android.view.CardInputWidget
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.CountryAdapter
import com.ralderel.mediaplayer.databinding.FragmentPaymentBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class PaymentFragment : Fragment() {

    private val checkoutViewModel: CheckoutViewModel by
    navGraphViewModels(R.id.checkout_nested_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPaymentBinding>(
            inflater,
            R.layout.fragment_payment, container, false
        ).apply {
            lifecycleOwner = this@PaymentFragment
            vm = checkoutViewModel
        }

        // Creates an empty address before the dropdown and bound fields use it, because the
        // dropdown's item listener writes through a safe call and would drop the chosen country
        // while the value is null.
        if (checkoutViewModel.billingAddress.value == null) {
            checkoutViewModel.billingAddress.value = ShopAddress()
        }

        // View.setAutofillHints exists only from API 26 (O), so older devices get no hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.shippingAddressFn.setAutofillHints("personGivenName")
            binding.shippingAddressLn.setAutofillHints("personFamilyName")
            binding.shippingAddressAdr1.setAutofillHints("postalAddress")
            binding.shippingAddressAdr2.setAutofillHints("extendedAddress")
            binding.shippingAddressState.setAutofillHints("addressRegion")
            binding.shippingAddressCity.setAutofillHints("addressLocality")
            binding.shippingAddressPostcode.setAutofillHints("postalCode")
        }

        setupCardWidget(binding.cardWidget)
        setupDropdown(binding.countryDropdown)

        // If the summary or its destination is null, the billing address becomes null. The
        // dropdown is set up again so its text shows the newly copied country.
        binding.copyShippingAddress.setOnSingleClickListener {
            checkoutViewModel.billingAddress.value =
                checkoutViewModel.checkoutSummaryLiveData.value?.destination?.copy()
            setupDropdown(binding.countryDropdown)
        }

        return binding.root
    }

    private fun setupDropdown(countryDropdown: AutoCompleteTextView) {
        // Country codes ordered by their localized display name
        val countries =
            Locale.getISOCountries().asIterable().sortedBy { Locale("", it).displayCountry }

        countryDropdown.setAdapter(CountryAdapter(requireContext(), countries))
        val billingCountry = countryDropdown.text

        // Passing false as the filter argument shows the stored country without filtering the list
        // or opening the popup.
        countryDropdown.setText(
            checkoutViewModel.billingAddress.value?.country,
            false
        )

        // Stores the text the field holds after a selection, not the list position.
        countryDropdown.setOnItemClickListener { _, _, _, _ ->
            checkoutViewModel.billingAddress.value?.country =
                countryDropdown.text.toString()
        }
    }

    private fun setupCardWidget(cardWidget: CardInputWidget) {
        // Hides the widget's own postal code field, because the form has its own postcode input.
        cardWidget.postalCodeEnabled = false
        // Every callback copies the widget's current cardParams into the view model, which the
        // widget may report as null while the entered card is not valid.
        cardWidget.setCardInputListener(object : CardInputListener {
            override fun onFocusChange(focusField: CardInputListener.FocusField) {
                checkoutViewModel.cardParams.value = cardWidget.cardParams
            }

            override fun onCardComplete() {
                checkoutViewModel.cardParams.value = cardWidget.cardParams
            }

            override fun onExpirationComplete() {
                checkoutViewModel.cardParams.value = cardWidget.cardParams
            }

            override fun onCvcComplete() {
                checkoutViewModel.cardParams.value = cardWidget.cardParams
            }

            override fun onPostalCodeComplete() {
                checkoutViewModel.cardParams.value = cardWidget.cardParams
            }
        })
    }
}
