/*
 * Lists ShopOrder rows and reports taps to the given listener. Each bind puts the order into the
 * row binding and sets a click handler that passes that row's order on. Orders are matched by
 * reference for identity and by id for contents.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.ShopOrderClickListener
import com.ralderel.mediaplayer.databinding.ShopOrderRowBinding
import com.ralderel.mediaplayer.model.shop.ShopOrder

class OrderHistoryAdapter(
        val shopOrderClickListener: ShopOrderClickListener<ShopOrder>
) : ListAdapter<ShopOrder, CustomViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ShopOrderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder (binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val binding = holder.binding as ShopOrderRowBinding
        val basicOrder = getItem(position)
        binding.shopOrder = basicOrder
        binding.executePendingBindings()

        // The handler is set again on every bind, so a recycled row reports the order it now
        // shows; ?.let makes the call only when the order is non-null.
        binding.root.setOnClickListener {
            basicOrder?.let { shopOrderClickListener.onShopOrderClick(it) }
        }
    }

    companion object: DiffUtil.ItemCallback<ShopOrder>() {
        override fun areItemsTheSame(oldOrder: ShopOrder, newOrder: ShopOrder): Boolean =
                oldOrder === newOrder

        override fun areContentsTheSame(oldOrder: ShopOrder, newOrder: ShopOrder): Boolean =
                oldOrder.id == newOrder.id
    }
}
