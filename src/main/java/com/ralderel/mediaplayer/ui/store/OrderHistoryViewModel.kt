/*
 * Feeds an order history list and a single order detail from repository flows. Each public call
 * writes a trigger LiveData, and switchMap turns each trigger into a new LiveData on the IO
 * dispatcher. That LiveData re-emits the repository flow and replaces the previous source.
 * isLoading is set when a fetch starts and cleared by the repository's success or error callback,
 * and error text goes to toastLiveData.
 */
package com.ralderel.mediaplayer.ui.store

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.repository.OrderHistoryRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class OrderHistoryViewModel @Inject constructor(
    internal val orderHistoryRepository: OrderHistoryRepository
) : LiveCoroutinesViewModel() {
    private var orderHistoryFetchingLiveData: MutableLiveData<Unit> = MutableLiveData()
    private var orderFetchingLiveData: MutableLiveData<Int> = MutableLiveData()

    val orderLiveData: MediatorLiveData<ShopOrder> = MediatorLiveData()
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val toastLiveData: MutableLiveData<String> = MutableLiveData()

    val orderHistoryLiveData: LiveData<List<ShopOrder>>
    private var _orderLiveData: LiveData<ShopOrder>

    init {
        // switchMap only reacts to triggers while orderHistoryLiveData has an active observer, so
        // getOrderHistory does nothing until the screen observes it.
        orderHistoryLiveData = orderHistoryFetchingLiveData.switchMap {
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    orderHistoryRepository.fetchOrderHistory(
                            { isLoading.set(false) },
                            { toastLiveData.postValue(it); isLoading.set(false) }
                    )
                        .asLiveData())
            }
        }

        _orderLiveData = orderFetchingLiveData.switchMap {
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    orderHistoryRepository.fetchOrder(
                            it,
                            { isLoading.set(false) },
                            { toastLiveData.postValue(it); isLoading.set(false) }
                    )
                        .asLiveData())
            }
        }

        // The mediator mirrors the switchMap result so getOrderDetail can clear it directly, which
        // the read-only switchMap output does not allow.
        orderLiveData.addSource(_orderLiveData) {
            orderLiveData.value = it
        }
    }

    fun getOrderHistory() {
        // setValue must run on the main thread; each call starts a new fetch even with the same
        // Unit value.
        orderHistoryFetchingLiveData.value = Unit
    }

    fun getOrderDetail(id: Int) {
        // Clears the previous order first so observers do not keep showing the old one while the
        // new id loads.
        orderLiveData.value = null
        orderFetchingLiveData.value = id
    }
}
