/*
 * A lazy-list item that shows the package selection view, passing on the package list and the
 * purchase-tap callback unchanged.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PaywallPackageSelectionItem(private val packages: List<RCPackage>, private val packageIdPurchaseTapped: (packageId: String) -> Unit) {
    @Composable
    fun LazyItemScope.Content() {
        PackageSelectionView(packages, packageIdPurchaseTapped)
    }
}
