package com.ralderel.mediaplayer.ui.shop

import N8.c_2
import T9.A_2
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.ralderel.mediaplayer.theme.appTypography
import com.ralderel.mediaplayer.ui.destinations.ShopViewDestination
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import gc.N_2
import ta.a_2
import ta.b_2
import ta.s_2
import ta.t_2
import ta.u_2
import ta.w_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutView(navigation: c_2) {
    val viewModel = LocalCheckoutViewModel.current
    val shopViewModel = LocalShopViewModel.current
    val context = LocalContext.current
    val isLoading by viewModel.isLoading.observeAsState(initial = false)
    // Observed so that the validation mediator stays active
    viewModel.paymentInfoValidationMediator.observeAsState()
    // Saved across recreation, so the checkout request is sent once per visit to this screen and
    // not again after a configuration change.
    var loadedOnce by rememberSaveable { mutableStateOf(false) }

    // Keyed on the cart, so a new cart instance restarts the effect. The loadedOnce guard still
    // stops a second checkout call.
    LaunchedEffect(shopViewModel.cart) {
        if (!loadedOnce) {
            loadedOnce = true;
            viewModel.checkout(shopViewModel.cart)
        }
    }

    val error by viewModel.checkoutErrorMessage.observeAsState()
    val errorMessage = error
    // The dialog stays up while an error message is set. Dismissing sets it to null, which removes
    // it.
    if (errorMessage != null) {
        ErrorAlert(error = errorMessage) { viewModel.checkoutErrorMessage.value = null }
    }

    val orderResponseObserver by viewModel.placeOrderLiveData.observeAsState()
    val orderResponse = orderResponseObserver
    if (orderResponse != null) {
        if (orderResponse.nextActionRequired) {
            val paymentLauncher: b_2 = rememberPaymentLauncher(viewModel)

            // SideEffect runs after every composition that reaches this branch, not once. The
            // branch stays composed until placeOrderLiveData is cleared.
            SideEffect {
                // Whenever nextActionRequired is true the response must carry a client secret. A
                // null here throws.
                val clientSecret = orderResponse.clientSecret!!
                val confirmParams = ga.m(null, null, clientSecret, null, false, null, null, null, null, null, 10223)

                (paymentLauncher as w_2).b(confirmParams)
            }
        } else {
            // Clearing the response first stops this dialog from being composed again before
            // navigation leaves the screen.
            OrderResultAlert(message = orderResponse.message) {
                viewModel.placeOrderLiveData.value = null;
                shopViewModel.clearCart()
                exitCheckout(navigation)
            }
        }
    }

    val paymentResult by viewModel.paymentResult.observeAsState()
    val paymentSuccessful = paymentResult
    if (paymentSuccessful != null) {
        // Clears the order response once any payment result exists, so the order branch above is
        // not composed again on the next composition.
        viewModel.placeOrderLiveData.value = null;
        // Only success clears the cart and leaves checkout. Cancel and failure just clear the
        // result, so the cart stays and the order can be placed again. Any other result shows
        // nothing and stays set.
        when (paymentSuccessful) {
            is t_2 -> OrderResultAlert(message = "Payment Confirmed, you will receive an email confirmation shortly.\nThanks for being a boss!") {
                viewModel.paymentResult.value = null;
                shopViewModel.clearCart()
                exitCheckout(navigation)
            }

            is s_2 -> ErrorAlert(error = "Payment Cancelled") {
                viewModel.paymentResult.value = null;
            }

            is u_2 -> ErrorAlert(error = "Payment Confirmation Failed ${paymentSuccessful.y.localizedMessage}") {
                viewModel.paymentResult.value = null;
            }

            else -> {}
        }
    }

    val checkoutSummaryResult by viewModel.checkoutSummaryLiveData.observeAsState()
    val checkoutValidResult by viewModel.checkoutValid.observeAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // While loading, the whole checkout is replaced by the spinner, including the order
        // buttons.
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
            if (checkoutSummary != null) {
                Column(modifier = Modifier.padding(16.dp)) {

                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        TextButton(onClick = { navigation.b() }) {
                            Text("Return To Shop")
                        }

                        Spacer(Modifier.weight(1f))


                        // Enabled only when checkoutValid is exactly true. A null value, before
                        // validation has produced anything, keeps it disabled.
                        Button(
                            onClick = {
                                viewModel.placeOrder(context)
                            },
                            enabled = isLoading == false && checkoutValidResult == true
                        ) {
                            Text("Order Now!")
                        }
                    }

                    HorizontalDivider()

                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Each package is passed the whole cart, so every package section lists
                        // all cart items followed by its own shipping rates.
                        items(checkoutSummary.packages) { shopPackage ->
                            ShopPackageView(
                                shopPackage,
                                cartItems = shopViewModel.cart,
                                shippingRateSelected = { rate ->
                                    viewModel.packageRateSelected(shopPackage, rate)
                                })
                        }

                        item {
                            Column(modifier = Modifier.wrapContentHeight()) {

                                HorizontalDivider()

                                // Customer Addresses

                                GroupedSection(true, "Shipping Address", "Edit") {
                                    navigation.g("checkoutPersonalDetails")
                                }
                                Spacer(modifier = Modifier.height(16.dp))

                                // Used only when the summary has no shipping address. The fields
                                // are fixed text.
                                AddressColumn(checkoutSummaryResult?.shippingAddress ?: ShopAddress(
                                    first_name = "John",
                                    last_name = "Doe",
                                    address_1 = "1245 this road",
                                    address_2 = null,
                                    company = null,
                                    city = "CITY",
                                    state = "ERROR",
                                    postcode = "XX XYZ",
                                    country = "GB"
                                ))

                                Spacer(modifier = Modifier.height(16.dp))

                                HorizontalDivider()

                                // Shipping Method

                                GroupedSection(true, "Shipping Methods") {
                                }

                                Spacer(modifier = Modifier.height(16.dp))


                                // This flag lives inside a lazy list item, so it resets to false
                                // if the item leaves composition.
                                var isPrivacySheetOpen by remember { mutableStateOf(false) }
                                PrivacyPolicyView {
                                    isPrivacySheetOpen = true
                                }

                                // Prompt to open Privacy
                                if (isPrivacySheetOpen) {
                                    val sheetState = rememberModalBottomSheetState()
                                    ModalBottomSheet(
                                        sheetState = sheetState,
                                        onDismissRequest = {
                                            isPrivacySheetOpen = false
                                        },
                                    ) {
                                        Column(modifier = Modifier.padding(16.dp)) {
                                            ShopPrivacyView()
                                            Spacer(modifier = Modifier.height(16.dp))
                                        }
                                    }
                                }

                                HorizontalDivider()

                                // Summary

                                val subtotal = checkoutSummaryResult?.shopCheckoutTotals?.total_items_subtotal ?: "0.00";
                                val shippingCost = checkoutSummaryResult?.shopCheckoutTotals?.total_shipping ?: "0.00";
                                val total = checkoutSummaryResult?.shopCheckoutTotals?.total_order ?: "0.00";

                                summaryView(subtotal, shippingCost, total)
                            }
                        }

                        item {
                            Row (verticalAlignment = Alignment.CenterVertically) {
                                var cardInput = rememberCardPaymentRequest()
                                // Delegates to the view model's state, so setting this opens the
                                // sheet for the view model too, and the dismiss handler's write of
                                // false closes it here.
                                var paymentSheetOpen by remember { viewModel.showPaymentInput }

                                if (paymentSheetOpen) {
                                    val sheetState = rememberModalBottomSheetState()
                                    ModalBottomSheet(
                                        sheetState = sheetState,
                                        onDismissRequest = {
                                            viewModel.showPaymentInput.value = false
                                        },
                                    ) {
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(16.dp),
                                            verticalArrangement = Arrangement.spacedBy(16.dp)
                                        ) {
                                            CardPaymentInputComponent(
                                                cardInput = cardInput,
                                                modifier = Modifier.fillMaxWidth()
                                            )

                                            Row(
                                                modifier = Modifier.fillMaxWidth(),
                                                horizontalArrangement = Arrangement.End
                                            ) {
                                                // This runs during composition, not on a tap. Every
                                                // recomposition of the open sheet pushes the current
                                                // card input into the view model.
                                                viewModel.updateCardInfo(cardInput)
                                            }
                                        }
                                    }
                                }

                                TextButton(onClick = {
                                    paymentSheetOpen = true
                                }) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Text("Payment")
                                        // The tick reflects paymentPresent() only. Toggling it
                                        // never changes that value; it just opens the payment
                                        // sheet.
                                        Checkbox(
                                            checked = viewModel.paymentPresent(),
                                            onCheckedChange = { _ ->
                                                paymentSheetOpen = true
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        item {
                            TextButton(onClick = { navigation.b() }) {
                                Text("Cancel")
                            }
                        }

                        item {
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceAround) {
                                // Recomputed from subtotal plus shipping, not from total_order.
                                // Text that does not parse counts as 0, so "12.50" and "abc" show
                                // as "12.5".
                                val total = checkoutSummary.shopCheckoutTotals;
                                val totalPrice =
                                    ((total.total_items_subtotal.toFloatOrNull() ?: 0f) + (total.total_shipping.toFloatOrNull() ?: 0f))

                                // Totals
                                Column {
                                    Text("Total", style = MaterialTheme.typography.displayLarge)
                                    Spacer(Modifier.width(16.dp))
                                    Text(totalPrice.toString(), style = MaterialTheme.typography.headlineLarge)
                                }
                            }
                        }

                        item {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Button(onClick = { viewModel.placeOrder(context) }) {
                                    Text("Place order")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The cart must already be cleared by the caller. This only navigates.
 */
fun exitCheckout(navigation: c_2) {
    // Navigate back to the shop
    navigation.k(ShopViewDestination, false)
}

@Composable
private fun rememberPaymentLauncher(
    viewModel: CheckoutViewModel
): b_2 {
    val stripeKey = LocalContext.current.getString(R.string.STRIPE_KEY)

    val paymentResultCallback = a_2(viewModel::onPaymentResult)
    val context = LocalContext.current
    val activityResultLauncher = U.e_2.B(G9.i_2(11), paymentResultCallback::onPaymentResult)

    // Remembered so the launcher is built once and reused across recompositions. It is rebuilt
    // only when the STRIPE_KEY string changes.
    val paymentLauncher = remember(stripeKey, null) {
        val productUsage = setOf("PaymentLauncher")
        val analyticsRequestExecutor = ja.c_2(context, A_2(stripeKey, 11), productUsage)
        w_2(
            A_2(stripeKey, 8),
            A_2(null, 9),
            activityResultLauncher,
            context,
            false,
            N_2.b,
            lc.n_2.a,
            ja.E_2(context, A_2(stripeKey, 10), null, null, null, null, analyticsRequestExecutor, null, 31740),
            analyticsRequestExecutor,
            productUsage
        )
    }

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
            CartItemRow(item, editable = false)
            HorizontalDivider()
        }

        val activeRate = shopPackage.chosenShippingMethod
        Log.d("Checkout", "Chosen Rate ${activeRate}")
        for (rate in shopPackage.shippingRates) {
            // Rates are matched to the chosen method by id. With no chosen method, no rate is
            // selected.
            val rateActive = rate.id == activeRate?.id
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                RadioButton(
                    selected = rateActive,
                    onClick = {
                        // Clicking the rate that is already chosen does nothing
                        if (!rateActive) {
                            shippingRateSelected(rate)
                        }
                    }
                )

                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(rate.label, style = appTypography.m_2)
                    Text(rate.cost, style = appTypography.o)
                }

                Spacer(Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun summaryView(subtotal: String, shippingCost: String, total: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top, modifier = Modifier.padding(8.dp)) {
        Text("Summary", style = appTypography.o)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row {
                Text("Bag subtotal")
                Spacer(Modifier.weight(1f))
                // Amounts are shown as given, prefixed with a pound sign. "0.00" becomes "£0.00",
                // with no rounding or reformatting.
                Text("\u00A3$subtotal", style = appTypography.m_2)
            }

            Row {
                Text("Shipping")
                Spacer(Modifier.weight(1f))
                Text("\u00A3$shippingCost", style = appTypography.m_2)
            }

            Row {
                Text("Order total")
                Spacer(Modifier.weight(1f))
                Text("\u00A3$total", style = appTypography.m_2)
            }
        }
    }
}




@Composable
private fun PrivacyPolicyView(onClickPrivacyPolicy: () -> Unit) {
    // Privacy Policy
    Column(horizontalAlignment = Alignment.Start, modifier = Modifier.padding(0.dp, 8.dp)) {
        Text("Your personal data will be used to process you order.\nInformation on what data is used and how it is processed can be found in our privacy policy", style = appTypography.o)

        TextButton(onClick = onClickPrivacyPolicy) {
            Text("Privacy Policy")
        }
    }
}

@Composable
fun AddressColumn(address: ShopAddress) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Empty strings are skipped. Company and address_2 are shown whenever they are non-null,
        // even if empty.
        if (address.first_name.isNotEmpty()) {
            Text(address.first_name, style = appTypography.o)
        }
        if (address.last_name.isNotEmpty()) {
            Text(address.last_name, style = appTypography.o)
        }

        address.company?.let {
            Text(it, style = appTypography.o)
        }
        if (address.address_1.isNotEmpty()) {
            Text(address.address_1, style = appTypography.o)
        }
        address.address_2?.let {
            Text(it, style = appTypography.o)
        }
        if (address.city.isNotEmpty()) {
            Text(address.city, style = appTypography.o)
        }
        if (address.state.isNotEmpty()) {
            Text(address.state, style = appTypography.o)
        }
        if (address.postcode.isNotEmpty()) {
            Text(address.postcode, style = appTypography.o)
        }
        if (address.country.isNotEmpty()) {
            Text(address.country, style = appTypography.o)
        }
    }
}

@Composable
private fun ErrorAlert(error: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("Proceed")
            }
        },
        title = {
            Text("Error")
        },
        text = {
            Text(error)
        }
    )
}

@Composable
private fun OrderResultAlert(message: String, onDismiss: () -> Unit) {
    // Same dismissal rule as ErrorAlert: onDismiss must clear the state that triggered the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("Proceed")
            }
        },
        title = {
            Text("Order Payment")
        },
        text = {
            Text(message)
        }
    )
}
