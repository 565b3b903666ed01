/*
 * Wraps a RevenueCat Package with an Int id and formats its prices for display. Each getter reads
 * the package's store product. The intro-offer getters all take the first pricing phase of the
 * intro offer and return null when any link in that chain is missing.
 */
package com.ralderel.mediaplayer.ui.paywall

import com.revenuecat.purchases.Package

data class RCPackage(
    val id: Int,
    val `package`: Package
) {
    fun getPriceString(): String {
       // When the product has no period, an underscore is printed as the unit, giving "<price> per
       // _".
       return "${`package`.product.price.formatted} per ${`package`.product.period?.unit ?: "_"}"
    }

    fun getMonthlyPriceString(): String? {
        return `package`.product.formattedPricePerMonth()
    }
    
    fun getIntroOfferTermLengthDescription(): String? {
        val introPhase = `package`.product.subscriptionOptions?.introOffer?.pricingPhases?.firstOrNull() ?: return null
        return "${introPhase.billingCycleCount} ${introPhase.billingPeriod.unit}"
    }

    fun getIntroOfferPriceString(): String? {
        val introPhase = `package`.product.subscriptionOptions?.introOffer?.pricingPhases?.firstOrNull() ?: return null
        val billingCycleCount = introPhase.billingCycleCount ?: 0
        // A missing count is treated as 0, so it takes the "for" wording, as a count of 1 does. A
        // count of 3 gives "<price> per <unit>", while a count of 1 gives "<price> for 1 <unit>".
        return if (billingCycleCount > 1) {
            "${introPhase.price.formatted} per ${introPhase.billingPeriod.unit}"
        } else {
            "${introPhase.price.formatted} for ${introPhase.billingCycleCount} ${introPhase.billingPeriod.unit}"
        }
    }
    fun getIntroOfferMonthlyPriceString(): String? {
        val introPhase = `package`.product.subscriptionOptions?.introOffer?.pricingPhases?.firstOrNull() ?: return null
        return introPhase.formattedPriceInMonths()
    }
}
