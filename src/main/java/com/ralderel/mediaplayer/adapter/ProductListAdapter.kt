/*
 * Shows shop products as clickable RecyclerView rows. Each bound row gets the product set on its
 * layout and a transition name for its image. It also gets a click handler that passes both the
 * product and the row's binding to the constructor's ShopProductClickListener, so the receiver can
 * reach that row's views.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.ShopProductClickListener
import com.ralderel.mediaplayer.databinding.ShopProductItemBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.shop.ShopProduct

class ProductListAdapter(
    val shopProductClickListener: ShopProductClickListener<ShopProduct, ShopProductItemBinding>
) :
    ListAdapter<ShopProduct, CustomViewHolder>(
        ProductListAdapter
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            ShopProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val shopProduct = getItem(position)
        val binding = holder.binding as ShopProductItemBinding
        binding.shopProduct = shopProduct
        binding.executePendingBindings()
        // The name includes the product id, so product 42 gives imageView42 and each product image
        // gets its own transition name for a shared-element transition to match.
        ViewCompat.setTransitionName(binding.productImageView, "imageView${shopProduct.id}")
        // The handler is replaced on every bind, so a recycled row reports the product it
        // currently shows.
        binding.root.setOnSingleClickListener {
            shopProductClickListener.onShopProductClick(shopProduct, binding)
        }
    }

    companion object : DiffUtil.ItemCallback<ShopProduct>() {
        override fun areItemsTheSame(oldItem: ShopProduct, newItem: ShopProduct) =
            oldItem === newItem

        /**
         * Identity decides whether two products are the same row, and equal ids then mean the row
         * is not rebound.
         */
        override fun areContentsTheSame(oldItem: ShopProduct, newItem: ShopProduct) =
            oldItem.id == newItem.id
    }
}
