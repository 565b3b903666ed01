/*
 * Shows cart items in a RecyclerView list and diffs updates through the companion DiffUtil
 * callback. Each row loads its product image with Glide and binds the item through data binding.
 * When a listener is supplied, each row shows increment and decrement buttons that report the
 * tapped item back to it; with a null listener the rows are read-only.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.common.CartItemClickListener
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.CartItemBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.shop.CartItem

class CartAdapter(val listener: CartItemClickListener<CartItem>?) :
        ListAdapter<CartItem, CustomViewHolder>(
                Companion
        ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
                CartItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val cartItem = getItem(position)
        val binding = holder.binding as CartItemBinding
        cartItem?.let { item ->
            binding.cartItemImageView?.let {
                Glide.with(it)
                        .load(item.imageUrl)
                        .placeholder(R.drawable.poster_placeholder)
                        .into(it)
            }
            // Visibility is set in both branches because a recycled holder may still carry the
            // other state from an earlier bind.
            if (listener != null) {
                binding.increaseButton.visibility = View.VISIBLE
                binding.decreaseButton.visibility = View.VISIBLE

                binding.increaseButton.setOnSingleClickListener {
                    listener?.onIncrementClick(item)
                }
                binding.decreaseButton.setOnSingleClickListener {
                    listener?.onDecrementClick(item)
                }
            } else {
                binding.increaseButton.visibility = View.GONE
                binding.decreaseButton.visibility = View.GONE
            }

            binding.cartItem = item
        }
        binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<CartItem>() {
        /**
         * Items match only when they are the same instance, so an equal copy counts as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(
                oldItem: CartItem,
                newItem: CartItem
        ) = oldItem === newItem

        /**
         * A matched item is redrawn only when its count, selected variation or product differs;
         * for example, a count going from 2 to 3 rebinds that row.
         */
        override fun areContentsTheSame(
                oldItem: CartItem,
                newItem: CartItem
        ) = oldItem.count == newItem.count &&
                oldItem.selectedVariation == newItem.selectedVariation &&
                oldItem.product == newItem.product
    }
}
