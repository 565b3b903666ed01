/*
 * Drives a paywall screen through the RevenueCat SDK. On construction it loads the current
 * offering's packages into a state flow. The purchase calls log the user in, attach their email
 * and display name, then start the store purchase flow. Results come back only through callbacks,
 * which write the observable `didCompleteTransation` and `error` states that the UI reads. The
 * string-id purchase overload needs the product list to have loaded first.
 */
package com.ralderel.mediaplayer.ui.paywall

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.purchasePackageWith
import com.ralderel.mediaplayer.model.login.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaywallViewModel : ViewModel() {
    /**
     * Starts empty and is replaced only when a fetch returns a non-empty current offering, so a
     * failed or empty fetch leaves the list as it was.
     */
    private val _products = MutableStateFlow<List<RCPackage>>(listOf())
    val products: StateFlow<List<RCPackage>> = _products.asStateFlow()

    /**
     * Set to true when the purchase callback succeeds; nothing in this class resets it.
     */
    val didCompleteTransation = mutableStateOf(false)
    /**
     * Holds the latest login or purchase error other than a user cancellation; a later success
     * does not clear it.
     */
    val error = mutableStateOf<PurchasesError?>(null)

    /**
     * Each review carries its own quotation marks and `<b>` tags, so the UI must render it as
     * markup to show the emphasis.
     */
    val reviews = listOf(
    "\"Tons of content, <b>extremely entertaining</b>, and great people! oh also, at a very good price.\"",
    "\"<b>Love the content</b>, just subscribe you won't be disappointed!\"",
    "\"App by the <b>best 40k content creators out there</b>. The batreps are long, but this app makes it <b>incredibly convenient</b> to watch the games piecemeal. Must have for any 40k fan!\"",
    "\"Really good if you are an on demand user. It's very handy if you spend a lot of time on the move. <b>Great shows presented by a great team.</b>\"",
    "\"Great channel, been watching it for 2 years. If you like Warhammer 40k Battle Reports, <b>you won't be disappointed.</b>\"",
    "\"Best subscription service out there for warhammer content\"",
    "\"App works great! Really handy for viewing content on the go without having to mess around with browser. The content that Dicefall Studios puts out is <b>top-tier</b>, easily my favorite Warhammer content creator. <b>Stellar presentation</b>, really fun personalities. Their camera work is <b>leagues beyond most competitors</b>, and does a great job of both keeping clear what is going on, and staying engaging and fun to watch.\"",
    "\"The Best Tabletop Show for Warhammer 40k!!!!\"",
)
    
    /**
     * Fetching starts as soon as the view model exists, so products can load before the user taps
     * buy.
     */
    init {
        fetchProducts()
    }

    fun purchase(storePackageId: String, activity: Activity, user: User) {
        // `first` throws NoSuchElementException if no loaded package has a product with this store
        // id, which includes the case where the fetch has not completed yet.
        val product = products.value.first { it.`package`.product.id == storePackageId }
        purchase(product.`package`, activity, user)
    }

    fun purchase(storePackage: Package, activity: Activity, user: User) {
        // Logs in with the user's RevenueCat id before purchasing, so the transaction is tied to
        // that account; a login failure stops here and no purchase starts.
        Purchases.sharedInstance.logInWith(
            user.revenuecatId,
            onError = { error ->
                this.error.value = error
                Log.d("Purchases Error", error.message)
            },
            onSuccess = { customerInfo, _ ->
                Log.d("✅ Purchases Customer Info", customerInfo.rawData.toString())

                Purchases.sharedInstance.setEmail(user.email)
                Purchases.sharedInstance.setDisplayName(user.displayname)

                Purchases.sharedInstance.purchasePackageWith(
                    activity = activity,
                    packageToPurchase = storePackage,
                    onError = { error, userCancelled ->
                        when (error.code) {
                            // A user cancellation is neither shown nor reported, though it is
                            // still logged below.
                            PurchasesErrorCode.PurchaseCancelledError -> {}
                            else -> {
                                this.error.value = error 
                                // Wraps the message in a plain Exception so Crashlytics records it
                                // as a non-fatal report.
                                FirebaseCrashlytics.getInstance().recordException(Exception(error.message))
                            }
                        }
                        Log.d("Purchases Error", error.message)
                    },
                    onSuccess = { storeTransaction, customerInfo ->
                        Log.d("✅ Transaction", storeTransaction.originalJson.toString())
                        didCompleteTransation.value = true
                    }
                )
            }
        )
    }

    private fun fetchProducts() {
        // Errors are only printed, and the product list keeps its value; each package gets the
        // hash of its identifier as its Int id.
        Purchases.sharedInstance.getOfferingsWith(
            { e -> System.out.print(e) },
            { packages ->
                packages.current?.availablePackages?.takeIf { it.isNotEmpty() }?.let { packages ->

                    _products.value = packages.map { RCPackage(id = it.identifier.hashCode(), it) }
                }
            }
        )
    }
}
