/*
 * Reports a purchase tap with the product id of the package at page; page must be a valid index
 * into packages or invoke throws.
 */
package com.ralderel.mediaplayer.ui.paywall

class PackageSelectionPurchaseAction(private val packageIdPurchaseTapped: (packageId: String) -> Unit, private val packages: List<RCPackage>, private val page: Int) : () -> Unit {
    override fun invoke() {
        packageIdPurchaseTapped(packages[page].`package`.product.id)
    }
}
