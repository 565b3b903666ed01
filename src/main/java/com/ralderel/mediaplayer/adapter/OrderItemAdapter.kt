/*
 * Displays the products of a shop order as RecyclerView rows through ListAdapter, which diffs each
 * submitted list with the companion callback. Each row's binding is inflated in onCreateViewHolder
 * and carried by CustomViewHolder. In onBindViewHolder the binding is cast back, Glide loads the
 * product thumbnail with a placeholder, the price label is filled, and the item is handed to the
 * layout.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.OrderItemRowBinding
import com.ralderel.mediaplayer.model.shop.OrderItem

/**
 * Adapter for showing items in an order.
 */
class OrderItemAdapter : ListAdapter<OrderItem, CustomViewHolder>(
    OrderItemAdapter
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            OrderItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val binding = holder.binding as OrderItemRowBinding
        val orderItem = getItem(position)

        Glide.with(binding.cartItemImageView)
            .load(orderItem?.product?.image?.shop_thumbnail)
            .placeholder(R.drawable.poster_placeholder).into(
                binding.cartItemImageView
            )
        // The price value goes in as its string form after a pound sign, and this code applies no
        // number formatting.
        binding.cartItemPriceLabel.text = "£${orderItem.product.price}"
        binding.orderItem = orderItem
        // Running the pending bindings now makes the row show this item at once rather than on a
        // later frame.
        binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<OrderItem>() {
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) =
            oldItem.product.id == newItem.product.id
    }
}
