/*
 * Lists shipping rates as radio-button rows and reports each selection to a
 * ShippingItemClickListener. Binding sets the rate and its chosen flag on the layout, then
 * attaches a listener that flips the rate's isChosenMethod and notifies the listener. The list
 * differ treats rates with the same id as unchanged.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.ShippingItemClickListener
import com.ralderel.mediaplayer.databinding.ShippingItemBinding
import com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate

class ShippingAdapter(val shippingItemClickListener: ShippingItemClickListener<ShopPackageShippingRate>) :
    ListAdapter<ShopPackageShippingRate, CustomViewHolder>(
        ShippingAdapter
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            ShippingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val shippingRate = getItem(position)
        val binding = holder.binding as ShippingItemBinding
        binding.shippingRate = shippingRate
        // Removing the old listener first stops checked-state changes made during this rebind from
        // running a listener attached for an earlier rate.
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.selected = shippingRate.isChosenMethod
        binding.executePendingBindings()
        // The flag is toggled rather than taken from isChecked, so a rate whose isChosenMethod is
        // false becomes true on one change and false again on the next.
        binding.radioButton.setOnCheckedChangeListener { checkBox, isChecked ->
            shippingRate.isChosenMethod = !shippingRate.isChosenMethod
            shippingItemClickListener.onShippingSelected(shippingRate)
        }

    }

    companion object : DiffUtil.ItemCallback<ShopPackageShippingRate>() {
        override fun areItemsTheSame(
            oldItem: ShopPackageShippingRate,
            newItem: ShopPackageShippingRate
        ) =
            oldItem === newItem

        override fun areContentsTheSame(
            oldItem: ShopPackageShippingRate,
            newItem: ShopPackageShippingRate
        ) =
            oldItem.id == newItem.id
    }
}
