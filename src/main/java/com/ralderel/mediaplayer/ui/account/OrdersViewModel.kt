package com.ralderel.mediaplayer.ui.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.repository.OrderHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel to maintain state between Orders page instances.
 */
class OrdersViewModel(
        private val orderHistoryRepository: OrderHistoryRepository
) : ViewModel() {
    /** The status of loading the order history. If true, the UI will show a loading indicator. */
    var isLoading = mutableStateOf(false)

    /** The order history. */
    var orderHistory = mutableStateOf<List<ShopOrder>?>(null)

    /** The currently selected order. */
    var selectedOrder = mutableStateOf<ShopOrder?>(null)

    /** The error that occurred when fetching orders. */
    var error = mutableStateOf<Exception?>(null)

    /**
     * Runs once per ViewModel instance, so returning to the Orders page reuses the loaded history
     * instead of fetching again.
     */
    init {
        // Fetch order history on creation.
        fetchOrderHistory()
    }

    /** Fetches details about an order with the given ID. */
    fun fetchOrder(id: Int) {
        // Set before launching so the loading indicator shows at once, not after the coroutine
        // starts.
        isLoading.value = true
        // The repository call runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Get order from repository and set it to the current order.
            selectedOrder.value = orderHistoryRepository.fetchOrder(id) { message ->
                // Set the error state to a new exception with the provided message.
                error.value = Exception(message)
            }
            // Cleared after the call returns, whether or not the error callback ran.
            isLoading.value = false
        }
    }

    /** Fetches the order history. */
    fun fetchOrderHistory() {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Get order history from repository and set it to the current order history.
            orderHistory.value =
                orderHistoryRepository.fetchOrderHistory { message ->
                    // Set the error state to a new exception with the provided message.
                    error.value = Exception(message)
                }
            // The result is assigned even when the error callback ran.
            isLoading.value = false
        }
    }
}
