/*
 * Drives a shop checkout: it loads a checkout summary from ShopRepository, records the shipping
 * destination, billing address and card details, checks whether the order can be placed, and
 * submits payment through Stripe. Each repository call runs on Dispatchers.IO inside
 * viewModelScope and posts its result to a LiveData, with failures reported through
 * checkoutErrorMessage. Three summary streams merge into checkoutSummaryLiveData, which feeds
 * paymentInfoValidationMediator together with billingAddress and cardParams, so that any change
 * reruns validateCheckout and updates checkoutValid. Payment takes two steps: placeOrder(Context)
 * turns the card into a Stripe Source, and that source's id is passed to placeOrder(String).
 */
package com.ralderel.mediaplayer.ui.shop.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.presentPrivacyPolicy
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.model.shop.ShopPackage
import com.ralderel.mediaplayer.model.shop.ShopPaymentResponse
import com.ralderel.mediaplayer.repository.ShopRepository
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class CheckoutViewModel(private val shopRepository: ShopRepository) : ViewModel() {

    private var checkoutSummary: MutableLiveData<ShopCheckoutSummary> = MutableLiveData()
    private var shippingUpdate: MutableLiveData<ShopCheckoutSummary> = MutableLiveData()
    var shippingDestination: MutableLiveData<ShopCheckoutSummary> = MutableLiveData()
    var placeOrderLiveData: MutableLiveData<ShopPaymentResponse> = MutableLiveData()
    var paymentResult: MutableLiveData<PaymentResult> = MutableLiveData()

    /**
     * Holds whichever of the three summary sources posted most recently, so a shipping update
     * replaces the initial checkout summary rather than merging with it.
     */
    val checkoutSummaryLiveData = MediatorLiveData<ShopCheckoutSummary>()

    val billingAddress = MutableLiveData<ShopAddress>()
    var cardParams = MutableLiveData<CardParams>()

    /**
     * Rebuilt on every access: each ISO code becomes a Locale with no language, whose displayName
     * is in the default locale, and the list is sorted by that name.
     */
    val countries: List<AddressCountry>
        get() = Locale.getISOCountries()
            .map { Locale("", it) }
            .map { AddressCountry(it.country, it.displayName) }
            .sortedBy { it.name }


    // Revalidates the checkout whenever the summary, billing address or card params change
    val paymentInfoValidationMediator = MediatorLiveData<Any>()

    val checkoutValid = MutableLiveData(false)
    private val isLoading =  MutableLiveData(false)
    var checkoutErrorMessage = MutableLiveData<String?>(null)

    /**
     * MediatorLiveData only listens to its sources while it has an active observer, so validation
     * runs only while something observes paymentInfoValidationMediator.
     */
    init {
        checkoutSummaryLiveData.addSource(checkoutSummary) { checkoutSummaryLiveData.postValue(it) }
        checkoutSummaryLiveData.addSource(shippingUpdate) { checkoutSummaryLiveData.postValue(it) }
        checkoutSummaryLiveData.addSource(shippingDestination) { checkoutSummaryLiveData.postValue(it) }

        paymentInfoValidationMediator.addSource(checkoutSummaryLiveData) { validateCheckout() }
        paymentInfoValidationMediator.addSource(billingAddress) { validateCheckout() }
        paymentInfoValidationMediator.addSource(cardParams) { validateCheckout() }
    }

    fun isLoading(): MutableLiveData<Boolean> = isLoading

    /**
     * The summary and the loading flag are posted after the repository call whatever its error
     * callback reported, so an error message and a summary can both arrive.
     */
    fun checkout(items: MutableList<CartItem>) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val summary = shopRepository.checkout(items = items) {
                checkoutErrorMessage.postValue(it)
            }
            checkoutSummary.postValue(summary)
            isLoading.postValue(false)
        }
    }

    fun updateShippingDestination(destination: ShopAddress) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val summary = shopRepository.updateShippingDestination(address = destination) {
                checkoutErrorMessage.postValue(it)
            }
            shippingDestination.postValue(summary)
            isLoading.postValue(false)
        }
    }

    /**
     * Does nothing until a summary with a destination exists; otherwise the destination is saved
     * through the repository like any other billing address.
     */
    fun copyShippingAddressToBilling() {
        checkoutSummaryLiveData.value?.destination?.let {
            updateBillingAddress(it)
        }
    }

    fun updateBillingAddress(address: ShopAddress) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = shopRepository.updateBilling(address) {
                checkoutErrorMessage.postValue(it)
            }
            billingAddress.postValue(result)
            isLoading.postValue(false)
        }
    }

    /**
     * postValue delivers on the main thread later, so cardParams.value does not yet hold the new
     * params when this returns.
     */
    fun updateCardParams(params: CardParams?) {
        cardParams.postValue(params)
    }

    /**
     * An exception from opening the policy is shown as a checkout error instead of propagating.
     */
    fun presentPrivacyPolicy(context: Context) {
        try {
            context.presentPrivacyPolicy()
        } catch (e: Exception) {
            checkoutErrorMessage.postValue(e.localizedMessage)
        }
    }

    fun onPaymentResult(paymentResult: PaymentResult) {
        this.paymentResult.postValue(paymentResult)
    }

    //region Stripe Pay
    fun placeOrder(context: Context) {
        // first make sure cardParams live data has a value. If not then we cant do a thing
        val cardParams = cardParams.value ?: return

        // Create Stripe Payment configuration object.
        val stripeKey = context.getString(R.string.stripe_pk_key)
        // A new Stripe client is built on each call, using the publishable key from string
        // resources.
        val paymentSetup = Stripe(context, stripeKey)

        val sourceParams = SourceParams.createCardParams(cardParams)

        //set loading to true while we exectute
        isLoading.postValue(true)

        // On success the Source id becomes the payment token; a Source without an id only posts an
        // error.
        val callback = object : ApiResultCallback<Source> {
            override fun onSuccess(result: Source) {
                result.id?.let {
                    placeOrder(it)
                } ?: run {
                    checkoutErrorMessage.postValue("Did not receive a payment token from stripe source")
                }
            }

            override fun onError(e: Exception) {
                checkoutErrorMessage.postValue(e.localizedMessage)
            }
        }

        // execute task
        paymentSetup.createSource(sourceParams, callback = callback)

    }

    /**
     * isLoading is raised again here because this overload can also be called directly with an
     * existing token.
     */
    fun placeOrder(paymentToken: String) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = shopRepository.placeOrder(paymentToken) {
                checkoutErrorMessage.postValue(it)
            }
            placeOrderLiveData.postValue(response)
            isLoading.postValue(false)
        }
    }
    //endregion

    //region Shipping Choices / Packages
    fun updateShippingChoices(choices: List<String>) {
        // The result goes to shippingUpdate, so it flows through checkoutSummaryLiveData and
        // triggers revalidation.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = shopRepository.updateShippingChoices(choices) {
                checkoutErrorMessage.postValue(it)
            }
            shippingUpdate.postValue(result)
            isLoading.postValue(false)
        }
    }

    /**
     * The package is matched by equality and changed in place, and then the chosen method ids of
     * every package are resent. For example, if package A has chosen method "x" and package B has
     * none, the list sent is ["x"].
     */
    fun updateShippingChoices(shippingChoice: String, shopPackage: ShopPackage) {
        // find the matching package and update its chosen shipping method
        val method = checkoutSummaryLiveData.value?.packages
                ?.firstOrNull { it == shopPackage } ?:
                run {
                    checkoutErrorMessage.postValue("Error updating shipping choice")
                    return
                }

        // set shipping choice
        method.setChosenShippingMethod(shippingChoice)

        checkoutSummaryLiveData.value?.packages?.map {
            it.getChosenShippingMethod()
        }?.filterNotNull()?.map { it.id }?.let {
            updateShippingChoices(it)
        }
    }
    //endregion

    //region Utility
    fun validateCheckout() {
        // Elvis binds tighter than &&, so billing counts as valid only when an address exists and
        // isValid() returns true, and card params are also set.
        val billingValid = billingAddress.value?.isValid() ?: false && cardParams.value != null
        Log.d("Checkout VM",  "✅ Validating Checkout")
        // Checkout is valid only when the billing check passes and the summary also has a
        // destination whose isValid() returns true.
        checkoutValid.postValue(
            if(billingValid) checkoutSummaryLiveData.value?.destination?.isValid() ?: false
            else false
        )
    }

    // Luhn checksum: every second digit from the right is doubled
    fun isValidLuhn(number: String): Boolean = number.reversed().mapIndexed { index, c ->
        val digitNumber = c - '0'

        // Digits at odd indexes of the reversed string are doubled, and 9 is subtracted when the
        // result is above 9. For "18", reversed to "81", the sum is 8 + 2 = 10, so the number
        // passes. Characters are mapped by subtracting '0', so the input is expected to hold only
        // digits, and an empty string sums to 0 and passes.
        if (index % 2 != 0) (digitNumber * 2).let { if (it > 9) it - 9 else it }
        else digitNumber
    }.sum() % 10 == 0

    /**
     * code is the ISO country code and name is its display name in the default locale.
     */
    data class AddressCountry(var code: String, var name: String)
    //endregion
}
