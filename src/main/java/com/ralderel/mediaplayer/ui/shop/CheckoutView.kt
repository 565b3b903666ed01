/*
 * Drives the checkout screen in Compose: it starts a checkout once from the shop view model's
 * cart, then renders the checkout view model's LiveData as a loading spinner, the package and
 * shipping-rate list, addresses, payment, totals and privacy link. Place Order calls placeOrder,
 * and the result lands in placeOrderLiveData. If that response needs a next action, the Stripe
 * PaymentLauncher confirms the payment intent with its client secret, and the outcome comes back
 * through the view model into paymentResult. Each dialog's dismiss handler sets the LiveData that
 * raised it back to null. A successful order also empties the cart and pops back to the shop
 * screen.
 */
package com.ralderel.mediaplayer.ui.shop

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.LocalCheckoutViewModel
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopPackage
import com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.destinations.ShopViewDestination
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult

@Composable
fun CheckoutView(navigation: DestinationsNavigator) {
    // Both view models come from composition locals, so this screen works on the instances
    // provided by an enclosing provider rather than creating its own.
    val viewModel = LocalCheckoutViewModel.current
    val shopViewModel = LocalShopViewModel.current
    val context = LocalContext.current
    // isLoading chooses between the spinner and the checkout content below.
    val isLoading by viewModel.isLoading().observeAsState(initial = false)
    // Observed so that the validation mediator stays active
    viewModel.paymentInfoValidationMediator.observeAsState()
    // rememberSaveable keeps the flag across configuration changes, so a rotation does not start a
    // second checkout.
    var loadedOnce by rememberSaveable { mutableStateOf(false) }

    // The effect restarts whenever the cart key changes, but the loadedOnce guard lets checkout
    // run only on the first launch.
    LaunchedEffect(shopViewModel.cart) {
        if (!loadedOnce) {
            loadedOnce = true;
            viewModel.checkout(shopViewModel._cart)
        }
    }

    val error by viewModel.checkoutErrorMessage.observeAsState()
    // The delegated value is copied into a local val so the null check can smart-cast it to a
    // non-null String.
    val errorMessage = error
    if (errorMessage != null) {
        // Setting the LiveData to null removes the dialog on the next recomposition.
        ErrorAlert(error = errorMessage) { viewModel.checkoutErrorMessage.value = null }
    }

    val orderResponseObserver by viewModel.placeOrderLiveData.observeAsState()
    val orderResponse = orderResponseObserver
    if (orderResponse != null) {
        // A next action means the payment must still be confirmed on the device through Stripe
        // before the order is settled.
        if (orderResponse.nextActionRequired) {
            // The launcher is created only when this branch first composes, and it stays bound to
            // the view model's onPaymentResult callback.
            val paymentLauncher: PaymentLauncher = rememberPaymentLauncher(viewModel)

            // Keyed on the order response, so confirmation is launched once per response. The
            // branch stays composed until placeOrderLiveData is cleared.
            LaunchedEffect(orderResponse) {
                // A response that requires a next action must carry a client secret; a null here
                // throws NullPointerException inside the effect.
                val clientSecret = orderResponse.clientSecret!!
                val confirmParams = ConfirmPaymentIntentParams.create(clientSecret)

                // The result of the confirmation arrives asynchronously through the callback
                // passed to the launcher, not as a return value here.
                paymentLauncher.confirm(confirmParams)
            }
        } else {
            // With no next action the server has already settled the order, so its message is
            // shown and dismissing finishes checkout.
            OrderResultAlert(message = orderResponse.message) {
                viewModel.placeOrderLiveData.value = null;
                shopViewModel.clearCart()
                exitCheckout(navigation)
            }
        }
    }

    // paymentResult holds the outcome of the launcher's confirmation until a dialog dismisses it.
    val paymentResult by viewModel.paymentResult.observeAsState()
    val paymentSuccessful = paymentResult
    if (paymentSuccessful != null) {
        // Once any payment result exists, the order response is cleared, which takes the
        // next-action branch out of composition so its effect cannot confirm again.
        viewModel.placeOrderLiveData.value = null;
        when (paymentSuccessful) {
            is PaymentResult.Completed -> OrderResultAlert(message = "Payment Confirmed, you will receive an email confirmation shortly.\nThanks for being a boss!") {
                viewModel.paymentResult.value = null;
                shopViewModel.clearCart()
                exitCheckout(navigation)
            }

            is PaymentResult.Canceled -> ErrorAlert(error = "Payment Cancelled") {
                viewModel.paymentResult.value = null;
            }

            is PaymentResult.Failed -> ErrorAlert(error = "Payment Confirmation Failed ${paymentSuccessful.throwable.localizedMessage}") {
                viewModel.paymentResult.value = null;
            }

            else -> {}
        }
    }

    val checkoutSummaryResult by viewModel.checkoutSummaryLiveData.observeAsState()
    // checkoutValid gates the Place Order button.
    val checkoutValidResult by viewModel.checkoutValid.observeAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.align(Alignment.Center)) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                    Text(
                        "Loading Checkout...",
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            val checkoutSummary = checkoutSummaryResult
            // Before a summary arrives, the non-loading state renders an empty box.
            if (checkoutSummary != null) {
                Column(modifier = Modifier.padding(16.dp)) {

                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        TextButton(onClick = { navigation.navigateUp() }) {
                            Text("Cancel")
                        }

                        // The weighted spacer pushes Place Order to the right edge of the row.
                        Spacer(Modifier.weight(1f))


                        Button(
                            onClick = {
                                viewModel.placeOrder(context)
                            },
                            enabled = isLoading == false && checkoutValidResult == true
                        ) {
                            Text("Place Order")
                        }
                    }

                    HorizontalDivider()

                    // weight(1f) gives the scrolling list all height left below the header row and
                    // divider.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Each package lists the cart items it contains, in the order of its
                        // contents, followed by its own shipping rates. Contents with no cart
                        // entry are skipped.
                        items(checkoutSummary.packages) { shopPackage ->
                            ShopPackageView(
                                shopPackage,
                                cartItems = shopPackage.contents.mapNotNull { shopViewModel.cartItem(it.getResolvedID()) },
                                shippingRateSelected = { rate ->
                                    viewModel.updateShippingChoices(rate.id, shopPackage)
                                })
                            HorizontalDivider()
                        }

                        // Customer Addresses

                        item {
                            // The section receives the observed summary State itself rather than
                            // the unwrapped summary value.
                            ShippingSection(navigation, viewModel.checkoutSummaryLiveData.observeAsState())
                        }

                        item {
                            BillingSection(navigation, viewModel.billingAddress.observeAsState())
                            HorizontalDivider()
                        }

                        // Payment: the card is entered on CardInputView, which hands it to the
                        // view model through updateCardParams.

                        item {
                            PaymentSection(viewModel, navigation)
                        }

                        // Summary

                        item {
                            // A null subtotal is shown as "_", so the row reads "£_"; shipping and
                            // total are passed through unchanged.
                            summaryView(
                                checkoutSummary.cartSubtotal ?: "_",
                                checkoutSummary.cartShippingTotal,
                                checkoutSummary.cartTotal
                            )
                            HorizontalDivider()
                        }

                        // Privacy Policy

                        item {
                            PrivacyPolicyView {
                                viewModel.presentPrivacyPolicy(context)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * With inclusive set to false, every destination above the shop screen is popped and the shop
 * screen itself stays on top.
 */
fun exitCheckout(navigation: DestinationsNavigator) {
    // Navigate back to the shop
    navigation.popBackStack(ShopViewDestination, false)
}

@Composable
private fun rememberPaymentLauncher(
    viewModel: CheckoutViewModel
): PaymentLauncher {
    // The publishable key is read from string resources on each composition of this function.
    val stripeKey = LocalContext.current.getString(R.string.STRIPE_KEY)

    // A null stripeAccountId means the payment is not made on behalf of a connected account;
    // results go straight to the view model's onPaymentResult.
    val paymentLauncher = com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher(
        publishableKey = stripeKey,
        stripeAccountId = null,
        callback = viewModel::onPaymentResult
    )

    return paymentLauncher
}

@Composable
private fun ShopPackageView(
    shopPackage: ShopPackage,
    cartItems: List<CartItem>,
    shippingRateSelected: (shippingRate: ShopPackageShippingRate) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for (item in cartItems) {
            CartItemRow(item, showActions = false)
            HorizontalDivider()
        }

        // When no method is chosen, activeRate is null and no rate's button is shown as selected.
        val activeRate = shopPackage.getChosenShippingMethod()
        // Logs on every recomposition of the package view.
        Log.d("Checkout", "Chosen Rate ${activeRate}")
        for (rate in shopPackage.shippingRates) {
            val rateActive = rate.id == activeRate?.id
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                RadioButton(
                    selected = rateActive,
                    onClick = {
                        // Clicking the rate that is already chosen does nothing
                        if (!rateActive) {
                            // The caller turns the rate into an updateShippingChoices call with
                            // the rate id and this package.
                            shippingRateSelected(rate)
                        }
                    }
                )

                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(rate.label, style = AppTypography.labelLarge)
                    Text(rate.cost, style = AppTypography.labelSmall)
                }

                Spacer(Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun summaryView(subtotal: String, shippingCost: String, total: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top, modifier = Modifier.padding(8.dp)) {
        Text("Summary", style = AppTypography.labelSmall)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row {
                Text("Bag subtotal")
                Spacer(Modifier.weight(1f))
                // Amounts are shown as given, prefixed with a pound sign and not formatted, so
                // "12.50" reads "£12.50".
                Text("\u00A3$subtotal", style = AppTypography.labelLarge)
            }

            Row {
                Text("Shipping")
                Spacer(Modifier.weight(1f))
                Text("\u00A3$shippingCost", style = AppTypography.labelLarge)
            }

            Row {
                Text("Order total")
                Spacer(Modifier.weight(1f))
                Text("\u00A3$total", style = AppTypography.labelLarge)
            }
        }
    }
}




@Composable
private fun PrivacyPolicyView(onClickPrivacyPolicy: () -> Unit) {
    // Privacy Policy
    Column(horizontalAlignment = Alignment.Start, modifier = Modifier.padding(0.dp, 8.dp)) {
        // Shown at the end of the scrolling list, under the summary.
        Text("Your personal data will be used to process you order.\nInformation on what data is used and how it is processed can be found in our privacy policy", style = AppTypography.labelSmall)

        TextButton(onClick = onClickPrivacyPolicy) {
            Text("Privacy Policy", style = AppTypography.labelSmall)
        }
    }
}

@Composable
fun AddressColumn(address: ShopAddress) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each string field is shown only when non-empty, while the nullable company and address_2
        // are shown whenever they are non-null, even if empty.
        if (address.first_name.isNotEmpty()) {
            Text(address.first_name, style = AppTypography.labelSmall)
        }
        if (address.last_name.isNotEmpty()) {
            Text(address.last_name, style = AppTypography.labelSmall)
        }

        address.company?.let {
            Text(it, style = AppTypography.labelSmall)
        }
        if (address.address_1.isNotEmpty()) {
            Text(address.address_1, style = AppTypography.labelSmall)
        }
        address.address_2?.let {
            Text(it, style = AppTypography.labelSmall)
        }
        if (address.city.isNotEmpty()) {
            Text(address.city, style = AppTypography.labelSmall)
        }
        if (address.state.isNotEmpty()) {
            Text(address.state, style = AppTypography.labelSmall)
        }
        if (address.postcode.isNotEmpty()) {
            Text(address.postcode, style = AppTypography.labelSmall)
        }
        if (address.country.isNotEmpty()) {
            Text(address.country, style = AppTypography.labelSmall)
        }
    }
}

@Composable
private fun ErrorAlert(error: String, onDismiss: () -> Unit) {
    // Tapping outside the dialog and pressing Dismiss call the same handler, so the state that
    // raised the dialog is cleared either way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("Dismiss")
            }
        },
        title = {
            Text("Checkout Error")
        },
        text = {
            Text(error)
        }
    )
}

@Composable
private fun OrderResultAlert(message: String, onDismiss: () -> Unit) {
    // Same layout as ErrorAlert, differing only in its title.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("Dismiss")
            }
        },
        title = {
            Text("Order Result")
        },
        text = {
            Text(message)
        }
    )
}
