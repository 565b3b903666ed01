/*
 * Lists shop categories in a RecyclerView, inflating one data-bound row per category and passing
 * the tapped category to the supplied listener. Lists submitted to the adapter are diffed by the
 * companion callback.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.ShopCategoryClickListener
import com.ralderel.mediaplayer.databinding.ShopCategoryItemBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.shop.ShopCategory

class ShopCategoryAdapter(val shopCategoryClickListener: ShopCategoryClickListener<ShopCategory>) : ListAdapter<ShopCategory, CustomViewHolder>(Companion) {
    /**
     * Items match only when they are the same instance, and contents are then compared by id
     * alone.
     */
    companion object : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory) =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory) =
            oldItem.id == newItem.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ShopCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val shopCategory = getItem(position)
        // The cast holds because onCreateViewHolder builds every holder from this binding type.
        val binding = holder.binding as ShopCategoryItemBinding
        binding.apply {
            this.shopCategory = shopCategory
            // Applies the bound category now instead of on the next frame, so a recycled row does
            // not draw with the previous item's data.
            executePendingBindings()
        }
        // The listener is set again on every bind so that it captures this position's category.
        binding.root.setOnSingleClickListener {
            shopCategoryClickListener.onShopCategoryClick(shopCategory)
        }
    }

}
