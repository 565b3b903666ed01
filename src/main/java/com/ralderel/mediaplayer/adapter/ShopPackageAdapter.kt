/*
 * Shows each shop package as a row holding two nested lists: the cart items it contains and its
 * shipping rates. Package contents are matched against the cart list fixed at construction.
 * Choosing a rate is reported to the package listener together with that package.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.PackageClickListener
import com.ralderel.mediaplayer.adapter.common.ShippingItemClickListener
import com.ralderel.mediaplayer.databinding.ShopPackageItemBinding
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopPackage
import com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate

class ShopPackageAdapter(
    val cartItems: List<CartItem>,
    val PackageClickListener: PackageClickListener<ShopPackage, ShopPackageShippingRate>
) :
    ListAdapter<ShopPackage, CustomViewHolder>(Companion) {

    /**
     * Items match only when they are the same instance, and contents are compared through the
     * contents list.
     */
    companion object : DiffUtil.ItemCallback<ShopPackage>() {
        override fun areItemsTheSame(oldItem: ShopPackage, newItem: ShopPackage): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: ShopPackage, newItem: ShopPackage): Boolean =
            oldItem.contents == newItem.contents
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ShopPackageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    /**
     * Returns the first cart item whose selected variation id or product id equals id, and null
     * when none matches.
     */
    private fun cartItem(id: Int): CartItem? {
        return cartItems.find {
            (it.selectedVariationItem?.id == id || it.product.id == id)
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val shopPackage = getItem(position)
        val binding = holder.binding as ShopPackageItemBinding
        binding.apply {
            // A fresh cart adapter is built on each bind, and contents with no matching cart item
            // are dropped. For example, contents resolving to ids 5 and 9, with only 5 in the
            // cart, give one row.
            cartAdapter = CartAdapter(null).apply {
                submitList(
                    shopPackage.contents.map {
                        cartItem(it.getResolvedID())
                    }.filterNotNull()
                )
            }
            // The anonymous listener captures this row's package, so the selected rate is reported
            // together with it.
            shippingAdapter = ShippingAdapter(object : ShippingItemClickListener<ShopPackageShippingRate> {
                override fun onShippingSelected(rate: ShopPackageShippingRate) {
                    PackageClickListener.onShippingChanged(shopPackage, rate)
                }
            }).apply {
                submitList(shopPackage.shippingRates)
            }
            executePendingBindings()
        }
    }
}
