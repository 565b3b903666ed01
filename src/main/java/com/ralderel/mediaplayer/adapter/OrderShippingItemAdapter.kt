/*
 * Lists an order's shipping items in a RecyclerView via ListAdapter and lets the layout display
 * each item's fields. Rows are inflated in onCreateViewHolder, and onBindViewHolder sets each
 * OrderShippingItem on the row's layout variable. The companion callback tells the list differ
 * which rows changed.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.ShippingItemRowBinding
import com.ralderel.mediaplayer.model.shop.OrderShippingItem

class OrderShippingItemAdapter : ListAdapter<OrderShippingItem, CustomViewHolder>(
    OrderShippingItemAdapter
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            ShippingItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val binding = holder.binding as ShippingItemRowBinding
        val shippingItem = getItem(position)
        binding.shippingItem = shippingItem
        binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<OrderShippingItem>() {
        override fun areItemsTheSame(oldItem: OrderShippingItem, newItem: OrderShippingItem) =
            oldItem === newItem

        /**
         * Two shipping items with the same instanceID count as equal contents, so such a row is
         * not rebound even if its other fields differ.
         */
        override fun areContentsTheSame(oldItem: OrderShippingItem, newItem: OrderShippingItem) =
            oldItem.instanceID == newItem.instanceID
    }
}
