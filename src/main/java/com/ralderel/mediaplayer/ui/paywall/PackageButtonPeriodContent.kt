/*
 * Renders the label of a package's purchase button: a store product with no billing period gets
 * one label, a product with a period gets the other.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.revenuecat.purchases.Package

class PackageButtonPeriodContent(private val storePackage: Package) {
    @Composable
    fun RowScope.Content() {
        if (storePackage.product.period == null) {
            Text(text = "Buy Now")
        } else {
            Text(text = "Upgrade Now")
        }
    }
}
