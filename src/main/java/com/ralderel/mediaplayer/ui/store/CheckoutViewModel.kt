/*
 * Runs a store checkout screen's state. Public calls (checkout, updateShippingChoices,
 * updateShippingDestination, updateBillingAddress, placeOrder) write a value into a private
 * trigger LiveData. Each trigger is switch-mapped to a coroutine LiveData that calls
 * ShopRepository on the IO dispatcher. The results feed the public mediators that the screen
 * observes, and the repository's success and error callbacks clear isLoading and report messages.
 * The validation methods read the current mediator values, so they only give meaningful answers
 * after those values have arrived.
 */
package com.ralderel.mediaplayer.ui.store

import androidx.activity.ComponentActivity
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.model.shop.ShopPackage
import com.ralderel.mediaplayer.model.shop.ShopPaymentResponse
import com.ralderel.mediaplayer.repository.ShopRepository
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class CheckoutViewModel @Inject constructor(private val shopRepository: ShopRepository) :
    LiveCoroutinesViewModel() {
    /**
     * Each trigger below starts one repository request per value set on it. The switchMap in
     * setupObservers turns that value into a request.
     */
    private val checkoutSummaryFetchingLiveData: MutableLiveData<List<CartItem>> = MutableLiveData()
    private val shippingUpdateFetchingLiveData: MutableLiveData<List<String>> = MutableLiveData()
    private val billingAddressFetchingLiveData: MutableLiveData<ShopAddress> = MutableLiveData()
    private val shippingDestinationUpdateFetchingLiveData: MutableLiveData<ShopAddress> =
        MutableLiveData()
    private val placeOrderFetchingLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * These lateinit results are assigned only in setupObservers. Any addSource call on them
     * before that throws an UninitializedPropertyAccessException.
     */
    private lateinit var _checkoutSummaryLiveData: LiveData<ShopCheckoutSummary>
    private lateinit var shippingUpdateLiveData: LiveData<ShopCheckoutSummary>
    private lateinit var shippingDestinationUpdateLiveData: LiveData<ShopCheckoutSummary>
    private lateinit var _billingAddressLiveData: LiveData<ShopAddress>
    lateinit var placeOrderLiveData: LiveData<ShopPaymentResponse>

    /**
     * These fields are filled only by snapshotAddresses and are null until then.
     */
    var shippingAddressSnapshot: ShopAddress? = null
    var billingAddressSnapshot: ShopAddress? = null

    /**
     * Merges the initial checkout result with the shipping-destination and shipping-choice
     * results, so the screen sees whichever summary arrived last.
     */
    val checkoutSummaryLiveData: MediatorLiveData<ShopCheckoutSummary> =
        MediatorLiveData()
    val billingAddress: MediatorLiveData<ShopAddress> =
        MediatorLiveData()
    var cardParams: MutableLiveData<CardParams> = MutableLiveData()
    /**
     * Re-evaluated whenever billingAddress or cardParams changes. It holds true only when both a
     * valid billing address and card details are present.
     */
    val paymentInfoValidationMediator: MediatorLiveData<Boolean> =
        MediatorLiveData()
    /**
     * Changed only by validateCheckout. It is not updated automatically when the data changes.
     */
    val checkoutValid = ObservableBoolean(false)
    /**
     * Set true when a request starts. It is cleared by the repository callbacks, not by the
     * LiveData emissions.
     */
    val isLoading = ObservableBoolean(false)
    // toast message
    var toastLiveData: MutableLiveData<String> = MutableLiveData()
    var checkoutErrorMessage: MutableLiveData<String> = MutableLiveData()

    init {
        // This must run before the addSource calls below, because it is what initialises the
        // lateinit sources they register.
        setupObservers()
        paymentInfoValidationMediator.addSource(billingAddress) { validatePaymentInfo() }
        paymentInfoValidationMediator.addSource(cardParams) { validatePaymentInfo() }
        checkoutSummaryLiveData.addSource(_checkoutSummaryLiveData) {
            checkoutSummaryLiveData.value = it
        }
        checkoutSummaryLiveData.addSource(shippingDestinationUpdateLiveData) {
            checkoutSummaryLiveData.value = it
        }
        checkoutSummaryLiveData.addSource(shippingUpdateLiveData) {
            checkoutSummaryLiveData.value = it
        }
        billingAddress.addSource(_billingAddressLiveData) {
            billingAddress.value = it
        }
    }

    private fun setupObservers() {
        // Because switchMap drops the previous inner LiveData, only the latest token's order
        // result reaches placeOrderLiveData.
        placeOrderLiveData = placeOrderFetchingLiveData.switchMap { token ->
            isLoading.set(true)
            // The builder block runs only while placeOrderLiveData has an active observer. It adds
            // Dispatchers.IO to the ViewModel's context, so the work is cancelled when the
            // ViewModel is cleared.
            return@switchMap liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    shopRepository.placeOrder(
                        billingAddress.value,
                        token,
                        {
                            isLoading.set(false)
                        },
                        {
                            isLoading.set(false)
                            // Order failures go to checkoutErrorMessage, while the other requests
                            // report failures through toastLiveData.
                            checkoutErrorMessage.postValue(it)
                        }
                    ).asLiveData()
                )

            }
        }
        _checkoutSummaryLiveData =
            checkoutSummaryFetchingLiveData.switchMap { items ->
                isLoading.set(true)
                return@switchMap liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                    emitSource(
                        shopRepository.checkout(
                            items,
                            {
                                isLoading.set(false)
                            },
                            {
                                isLoading.set(false)
                                toastLiveData.postValue(it)
                            }
                        ).asLiveData()
                    )

                }
            }
        shippingUpdateLiveData = shippingUpdateFetchingLiveData.switchMap { items ->
            isLoading.set(true)
            return@switchMap liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    shopRepository.updateShippingChoices(
                        items,
                        {
                            isLoading.set(false)
                        },
                        {
                            isLoading.set(false)
                            toastLiveData.postValue(it)
                        }
                    ).asLiveData()
                )

            }
        }
        shippingDestinationUpdateLiveData =
            shippingDestinationUpdateFetchingLiveData.switchMap { address ->
                isLoading.set(true)
                return@switchMap liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                    emitSource(
                        shopRepository.updateShippingDestination(
                            address,
                            {
                                isLoading.set(false)
                            },
                            {
                                isLoading.set(false)
                                toastLiveData.postValue(it)
                            }
                        ).asLiveData()
                    )

                }
            }
        // Once the repository confirms the billing address, the result reaches the public
        // billingAddress mediator through the source added in init.
        _billingAddressLiveData = billingAddressFetchingLiveData.switchMap { address ->
            isLoading.set(true)
            return@switchMap liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    shopRepository.updateBilling(
                        address,
                        {
                            isLoading.set(false)
                        },
                        {
                            isLoading.set(false)
                            toastLiveData.postValue(it)
                        }
                    )
                        .asLiveData()
                )

            }
        }
    }

    /**
     * Stores copies of the current shipping destination and billing address, so later changes to
     * the live values do not alter the saved instances. A null summary or address leaves the
     * snapshot null.
     */
    fun snapshotAddresses() {
        shippingAddressSnapshot = checkoutSummaryLiveData.value?.destination?.copy()
        billingAddressSnapshot = billingAddress.value?.copy()
    }

    fun confirmPayment(activity: ComponentActivity, paymentResponse: ShopPaymentResponse) {
        // A new Stripe client is built on every call, using the publishable key from string
        // resources.
        val stripe = Stripe(activity, activity.getString(R.string.STRIPE_KEY))
        stripe.confirmPayment(
            activity,
            ConfirmPaymentIntentParams.create(paymentResponse.clientSecret!!)
        )
    }

    // 2. Placing Orders
    fun placeOrder(context: Context) {
        // With no card entered, this returns silently and isLoading is left unchanged.
        if (cardParams.value == null) return
        val stripe = Stripe(context, context.getString(R.string.STRIPE_KEY))
        val params = SourceParams.createCardParams(cardParams.value!!)
        isLoading.set(true)
        stripe.createSource(params, callback = object : ApiResultCallback<Source> {
            override fun onSuccess(result: Source) {
                // Setting the Stripe source id starts the placeOrderLiveData chain, which sends
                // that id as the payment token.
                placeOrderFetchingLiveData.value = result.id
            }

            override fun onError(e: Exception) {
                toastLiveData.value = (e.localizedMessage)
            }
        })
    }

    // 3. Checkout Functionality
    fun validateCheckout() {
        // A null value fails its check. All three of billing address, card details and shipping
        // destination must be present, and the addresses must be valid.
        val billingAddressValid = billingAddress.value?.isValid() == true
        val paymentInfoValid = cardParams.value != null
        val shippingAddressValid = checkoutSummaryLiveData.value?.destination?.isValid() == true
        checkoutValid.set(billingAddressValid and paymentInfoValid and shippingAddressValid)
    }

    // 4. Handle Live Data
    fun validatePaymentInfo() {
        val valid =
            billingAddress.value?.isValid() ?: false && cardParams.value != null
        // postValue is used here, so the result is applied on the main thread after this call
        // returns.
        paymentInfoValidationMediator.postValue(valid)
    }

    fun updateShippingChoices(shippingChoice: String, shopPackage: ShopPackage) {
        // Finds the matching package by equality within the current summary. The chosen method is
        // then set on that summary's own instance.
        val sp =
            checkoutSummaryLiveData.value?.packages?.firstOrNull { it == shopPackage }
        if (sp == null) {
            toastLiveData.postValue("Error updating shipping choice")
            return
        }
        sp.setChosenShippingMethod(shippingChoice)
        // Sends the ids of the methods chosen across all packages. For example, if package A has
        // "ground" chosen and package B has nothing chosen, mapNotNull skips B and the list sent
        // is ["ground"].
        shippingUpdateFetchingLiveData.value =
            checkoutSummaryLiveData.value?.packages?.mapNotNull {
                it.getChosenShippingMethod()
            }?.map {
                it.id
            }
    }

    fun updateShippingDestination() {
        // Nothing is sent when there is no summary yet or the summary has no destination.
        checkoutSummaryLiveData.value?.destination?.let {
            shippingDestinationUpdateFetchingLiveData.value = it
        }
    }

    fun updateBillingAddress() {
        // As with the destination, the call is skipped while billingAddress has no value.
        billingAddress.value?.let { billingAddressFetchingLiveData.value = it }
    }

    fun checkout(items: List<CartItem>) {
        // Each new cart list replaces any pending checkout request, through switchMap.
        checkoutSummaryFetchingLiveData.value = items
    }
}
