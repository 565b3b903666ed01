/*
 * Holds the shop screen's state: a category list fetched through the repository on demand, a
 * loading flag and toast messages for fetch errors, and an in-memory cart of items. Cart methods
 * change item counts in place and then reassign the list to cartLiveData so that observers are
 * notified.
 */
package com.ralderel.mediaplayer.ui.store

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.repository.ShopRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class ShopViewModel @Inject constructor(internal val shopRepository : ShopRepository) : LiveCoroutinesViewModel() {

	val cartLiveData = MutableLiveData<List<CartItem>>(emptyList())
	private var categoryFetchingLiveData = MutableLiveData<Unit>()

	val isLoading = ObservableBoolean(false)
	val toastLiveData = MutableLiveData<String>()

	/**
	 * Each new value on the trigger starts a fresh fetch on the IO dispatcher, and switchMap drops
	 * the previous source. isLoading turns on here and is turned off by either callback; the error
	 * callback also posts its text to toastLiveData.
	 */
	val categoryLiveData : LiveData<List<ShopCategory>?> = categoryFetchingLiveData.switchMap {
		isLoading.set(true)
		liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
			emitSource(shopRepository.fetchCategories({ isLoading.set(false) }, {
				toastLiveData.postValue(it)
				isLoading.set(false)
			}).asLiveData())
		}
	}

	fun fetchShopCategories() {
		categoryFetchingLiveData.value = Unit
	}

	fun increment(cartItem: CartItem) {
		val items = cartLiveData.value

		cartItem.count += 1
		// Reassigning the same list, whose item was changed in place, is what tells observers
		// about the new count.
		cartLiveData.value = items
	}

	fun decrement(cartItem: CartItem) {
		val items = cartLiveData.value

		cartItem.count -= 1

		//If this would cause the item to have less than one, we need to remove it
		if (cartItem.count <= 0) (items as MutableList<CartItem>).remove(cartItem)

		cartLiveData.value = items
	}

	fun addToBag(product: ShopProduct, variationIndex: Int) {
		val cartItem = CartItem(1, product, variationIndex)

		val items = cartLiveData.value

		//If the items already contain the product, we can just bump the count, otherwise we need it to be added
		val alreadyHaveItem = items?.firstOrNull { it.product.id == product.id && it.selectedVariation == variationIndex }
		if (alreadyHaveItem != null) {
			alreadyHaveItem.count += 1

			cartLiveData.value = items
		} else {
			// plus returns a new list with the count-1 item appended, leaving the old list
			// unchanged.
			cartLiveData.value = cartLiveData.value!!.plus(cartItem)
		}
	}
}
