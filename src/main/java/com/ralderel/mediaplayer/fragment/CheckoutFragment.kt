/*
 * Shows a checkout screen for the cart items passed in the fragment's arguments and drives the
 * order through a CheckoutViewModel shared across a nested navigation graph. onCreateView starts
 * or refreshes the checkout summary, then wires LiveData observers and button listeners. Placing
 * an order either ends the session at once or hands off to Stripe payment confirmation, whose
 * result arrives in onActivityResult. Errors, failures and completion are all shown as
 * AlertDialogs, which differ only in what their Ok button does.
 */
package com.ralderel.mediaplayer.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.ShopPackageAdapter
import com.ralderel.mediaplayer.adapter.common.PackageClickListener
import com.ralderel.mediaplayer.databinding.FragmentCheckoutBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopPackage
import com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate
import com.ralderel.mediaplayer.ui.store.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {

    private lateinit var cartItems: List<CartItem>
    /**
     * Scoped to the nested checkout graph, so the address and payment screens reached from here
     * share this instance, and its state outlives this fragment's view while the user edits there.
     */
    private val checkoutViewModel: CheckoutViewModel by navGraphViewModels(R.id.checkout_nested_graph) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_checkout,
            container,
            false
        ) as FragmentCheckoutBinding

        arguments?.apply {
            // The arguments must carry a "cartItems" list; the !! throws if the key is absent.
            cartItems = getParcelableArrayList("cartItems")!!
            // The summary is built only once per graph scope; returning from the editors or
            // recreating the view reuses the existing summary instead of restarting checkout.
            if (checkoutViewModel.checkoutSummaryLiveData.value == null) {
                checkoutViewModel.checkout(cartItems)
            }
            // The snapshots are taken just before leaving for the address or payment editor, so a
            // mismatch here means the user changed an address there and the summary must be
            // refreshed.
            if (checkoutViewModel.shippingAddressSnapshot != checkoutViewModel.checkoutSummaryLiveData.value?.destination)
                checkoutViewModel.updateShippingDestination()
            if (checkoutViewModel.billingAddressSnapshot != checkoutViewModel.billingAddress.value) {
                checkoutViewModel.updateBillingAddress()
            }
        }


        checkoutViewModel.validateCheckout()

        checkoutViewModel.toastLiveData.observe(viewLifecycleOwner) {
            // Swapping in a fresh LiveData means a later view, which observes the field anew, does
            // not replay a message already shown.
            checkoutViewModel.toastLiveData = MutableLiveData()
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        observeCheckoutError()

        // A null value means no order result yet. A client secret means the payment still needs
        // confirming; without one, the order is treated as finished and its message is shown.
        checkoutViewModel.placeOrderLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.clientSecret != null) {
                    activity?.let { activity ->
                        checkoutViewModel.confirmPayment(activity, it)
                    }
                } else {
                    endSession(it.message)
                }
            }
        }

        // Passes a Context only while the fragment is attached, so taps after detaching do
        // nothing.
        binding.placeOrderButton.setOnSingleClickListener {
            context?.let {
                checkoutViewModel.placeOrder(it)
            }
        }

        binding.privacyPolicyButton.setOnSingleClickListener {
            val url = getString(R.string.privacy_url)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding.editShippingButton.setOnSingleClickListener {
            // Records the current addresses so the checks at the top of onCreateView can detect
            // edits made on the next screen.
            checkoutViewModel.snapshotAddresses()

            findNavController().navigate(R.id.action_checkoutFragment_to_addressFragment)
        }

        binding.editPaymentButton.setOnSingleClickListener {
            checkoutViewModel.snapshotAddresses()

            findNavController().navigate(R.id.action_checkoutFragment_to_paymentFragment)
        }

        val packageClickListener =
            object : PackageClickListener<ShopPackage, ShopPackageShippingRate> {
                override fun onShippingChanged(
                    shopPackage: ShopPackage,
                    shippingRate: ShopPackageShippingRate
                ) {
                    // Only the rate's id and its package are passed on; recomputing totals is left
                    // to the view model.
                    checkoutViewModel.updateShippingChoices(shippingRate.id, shopPackage)
                }
            }

        val adapter = ShopPackageAdapter(cartItems, packageClickListener)

        checkoutViewModel.checkoutSummaryLiveData.observe(viewLifecycleOwner) { result ->
            if (result?.packages.isNullOrEmpty()) {
                quitCheckout(getString(R.string.checkout_generic_error_string))
            } else {
                adapter.submitList(result?.packages)
            }
        }

        binding.apply {
            // Lets the layout's bindings observe the view model's LiveData.
            lifecycleOwner = this@CheckoutFragment
            vm = checkoutViewModel
            this.adapter = adapter
        }

        return binding.root
    }

    private fun observeCheckoutError() {
        checkoutViewModel.checkoutErrorMessage.observe(viewLifecycleOwner) {
            // Same as the toast: a fresh LiveData keeps an old error dialog from reappearing when
            // the view is recreated. The fresh one is observed too, so later errors still show.
            checkoutViewModel.checkoutErrorMessage = MutableLiveData()
            observeCheckoutError()
            presentErrorDialog(it)
        }
    }

    private fun quitCheckout(message: String?) {
        // Without a Context, for example after detaching, no dialog appears and nothing is popped.
        context?.let {
            val alertClickListener = DialogInterface.OnClickListener { _, _ ->
                findNavController().popBackStack()
            }
            AlertDialog.Builder(it)
                .setTitle("Error")
                .setMessage(message)
                .setNegativeButton("Ok", alertClickListener)
                .show()
        }
    }

    fun endSession(message: String?) {
        context?.let {
            val alertClickListener = DialogInterface.OnClickListener { _, _ ->
                findNavController().navigate(R.id.action_checkout_to_storeFragment)
            }
            AlertDialog.Builder(it)
                .setTitle("Order Complete")
                .setMessage(message)
                .setNegativeButton("Ok", alertClickListener)
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A Stripe client is built on each result with the key from resources; onPaymentResult
        // uses the request code and data to decide whether this result belongs to a payment
        // confirmation.
        val stripe = Stripe(requireContext(), getString(R.string.STRIPE_KEY))
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                // A non-null failure message means the payment was not completed, so the user
                // stays on checkout and can try again.
                if (result.failureMessage != null) {
                    presentErrorDialog(result.failureMessage!!)
                } else {
                    endSession(getString(R.string.order_success_string))
                }
            }

            override fun onError(e: java.lang.Exception) {
                // Falls back to the generic error text when the exception has no localized
                // message.
                presentErrorDialog(e.localizedMessage ?: getString(R.string.checkout_generic_error_string))
            }
        })
    }

    fun presentErrorDialog(errorMessage: String) {
        context?.let {
            // The button only closes the dialog; the user stays on checkout.
            val alertClickListener = DialogInterface.OnClickListener { _, _ -> }
            AlertDialog.Builder(it)
                .setTitle("Error")
                .setMessage(errorMessage)
                .setNegativeButton("Ok", alertClickListener)
                .show()
        }
    }
}
