/*
 * Shows one order in a single list, where a ConcatAdapter puts its item lines before its shipping
 * lines and the binding shows the order's fields. The passed order is shown at once and its id is
 * sent to getOrderDetail on the activity-scoped OrderHistoryViewModel. Every non-null order that
 * orderLiveData emits after that replaces what is shown.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.ralderel.mediaplayer.adapter.OrderItemAdapter
import com.ralderel.mediaplayer.adapter.OrderShippingItemAdapter
import com.ralderel.mediaplayer.databinding.FragmentOrderOverviewBinding
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One order's summary: its items, shipping, payment and addresses. It shows the "shopOrder"
 * argument at once and the fetched detail when it arrives.
 */
@AndroidEntryPoint
class OrderSummaryFragment : Hilt_OrderSummaryFragment() {
    private val viewModel: OrderHistoryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOrderOverviewBinding.inflate(inflater, container, false)
        val itemAdapter = OrderItemAdapter()
        val shippingAdapter = OrderShippingItemAdapter()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.adapter = ConcatAdapter(itemAdapter, shippingAdapter)
        // Used by both the argument path and the observer, so both update the binding and both
        // lists in the same way.
        val show = { order: ShopOrder ->
            binding.shopOrder = order
            itemAdapter.submitList(order.items)
            shippingAdapter.submitList(order.shippingItems)
        }
        // requireArguments throws if no arguments were set; without a "shopOrder" entry nothing is
        // shown or fetched until orderLiveData emits.
        requireArguments().getParcelable<ShopOrder>("shopOrder")?.let { order ->
            show(order)
            viewModel.getOrderDetail(order.id)
        }
        viewModel.orderLiveData.observe(viewLifecycleOwner) { order -> order?.let(show) }
        return binding.root
    }
}
