/*
 * Edits a shipping address bound to the checkout view model, adds autofill hints to the fields on
 * newer Android versions, and fills a country dropdown. The view model is shared across the nested
 * checkout graph, so other checkout screens read what is typed here. The dropdown writes the
 * picked country straight into the current summary's destination.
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
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.CountryAdapter
import com.ralderel.mediaplayer.databinding.FragmentAddressEditBinding
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ShippingAddressFragment: Fragment() {
    /**
     * Lives while any destination of the nested checkout graph is on the back stack and is shared
     * by those fragments.
     */
    private val checkoutViewModel: CheckoutViewModel by navGraphViewModels(R.id.checkout_nested_graph)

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
        val binding = DataBindingUtil.inflate<FragmentAddressEditBinding>(
            inflater, R.layout.fragment_address_edit, container, false
        ).apply {
            lifecycleOwner = this@ShippingAddressFragment
            vm = checkoutViewModel
        }

        // setAutofillHints exists only from API 26, so older devices get no hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.shippingAddressFn.setAutofillHints("personGivenName")
            binding.shippingAddressLn.setAutofillHints("personFamilyName")
            binding.shippingAddressAdr1.setAutofillHints("postalAddress")
            binding.shippingAddressAdr2.setAutofillHints("extendedAddress")
            binding.shippingAddressState.setAutofillHints("addressRegion")
            binding.shippingAddressCity.setAutofillHints("addressLocality")
            binding.shippingAddressPostcode.setAutofillHints("postalCode")
        }

        setupDropdown(binding.countryDropdown)

        return binding.root
    }

    private fun setupDropdown(countryDropdown: AutoCompleteTextView) {
        val countryCodes = Locale.getISOCountries()
        // Sorted by country name in the default locale rather than by code, so the list reads
        // alphabetically to the user.
        val sortedCountryCodes = countryCodes.sortedBy {
            code -> Locale("", code).displayCountry
        }
        countryDropdown.setAdapter(
            CountryAdapter(requireContext(), sortedCountryCodes)
        )
        val currentData = countryDropdown.text
        val currentValue = checkoutViewModel.checkoutSummaryLiveData.value?.destination?.country
        // Passing false shows the stored country without filtering or opening the suggestion list.
        countryDropdown.setText(currentValue, false)
        // If the summary or its destination is still null, the picked country is not stored.
        countryDropdown.setOnItemClickListener {_, _, _, _ ->
            checkoutViewModel.checkoutSummaryLiveData.value?.destination?.country = countryDropdown.text.toString()
        }
    }
}
