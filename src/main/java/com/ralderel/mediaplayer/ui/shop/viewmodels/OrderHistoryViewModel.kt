/*
 * Loads the customer's order list, or a single order by id, from the repository without blocking
 * the main thread, and exposes the result, a loading flag and an error message as LiveData for the
 * UI to observe. Each fetch sets isLoading, runs the repository call on the IO dispatcher, then
 * assigns the result and clears isLoading once the call returns. Errors reach the UI through a
 * callback that uses postValue, because it may run on the IO thread.
 */
package com.ralderel.mediaplayer.ui.shop.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.repository.OrderHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderHistoryViewModel(
    private val orderHistoryRepository: OrderHistoryRepository
): ViewModel() {
    val orderHistory: MutableLiveData<List<ShopOrder>?> = MutableLiveData(null)
    val order: MutableLiveData<ShopOrder?> = MutableLiveData(null)
    val isLoading = MutableLiveData(false)
    val error = MutableLiveData<String?>()

    fun fetchOrderHistory() {
        isLoading.value = true
        viewModelScope.launch {
            // The coroutine resumes on viewModelScope's main dispatcher after withContext, so
            // assigning with .value here and clearing isLoading below are allowed on that thread.
            this@OrderHistoryViewModel.orderHistory.value = withContext(Dispatchers.IO) {
                orderHistoryRepository.fetchOrderHistory { error.postValue(it) }
            }
            isLoading.value = false
        }
    }

    fun fetchOrder(id: Int) {
        isLoading.value = true
        viewModelScope.launch {
            order.value = withContext(Dispatchers.IO) {
                orderHistoryRepository.fetchOrder(id) { error.postValue(it) }
            }
            isLoading.value = false
        }
    }
}
