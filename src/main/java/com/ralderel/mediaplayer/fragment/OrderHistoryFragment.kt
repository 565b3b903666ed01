/*
 * Builds the order history screen on the activity-scoped OrderHistoryViewModel. The binding gets
 * the view model and an OrderHistoryAdapter, and the list is requested once when the view is
 * created and again on each pull-to-refresh. Tapping an order navigates to orderSummaryFragment
 * with the order under "shopOrder".
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.OrderHistoryAdapter
import com.ralderel.mediaplayer.adapter.common.ShopOrderClickListener
import com.ralderel.mediaplayer.databinding.FragmentOrderHistoryBinding
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.ui.store.OrderHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account's orders tab: the user's shop orders, refreshed by pulling down. Tapping one opens
 * its summary.
 */
@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment() {
    /** Shared with the order summary, which shows the order picked here. */
    private val viewModel: OrderHistoryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        val adapter = OrderHistoryAdapter(object : ShopOrderClickListener<ShopOrder> {
            override fun onShopOrderClick(shopOrder: ShopOrder) {
                findNavController().navigate(R.id.orderSummaryFragment, bundleOf("shopOrder" to shopOrder))
            }
        })
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.adapter = adapter
        // The spinner is dismissed at once rather than when the request ends; getOrderHistory is
        // not awaited here.
        binding.pullToRefresh.setOnRefreshListener {
            binding.pullToRefresh.isRefreshing = false
            viewModel.getOrderHistory()
        }
        // Runs on every view creation, including a return from the order summary, so the list is
        // refetched each time.
        viewModel.getOrderHistory()
        return binding.root
    }
}
