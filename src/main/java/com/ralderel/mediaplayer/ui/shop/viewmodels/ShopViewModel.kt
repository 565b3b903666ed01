/*
 * Holds the shopping bag as a Compose snapshot list so composables reading it recompose on every
 * change, and loads categories and the checkout summary from the repository into LiveData.
 * addToBag either adds a new item with count 1 or calls increment on a matching one. increment and
 * decrement swap the item for a copy at the same index, and decrement removes the item once its
 * count reaches zero. checkout clears webview cookies, then sends the bag to the repository on the
 * IO dispatcher.
 */
package com.ralderel.mediaplayer.ui.shop.viewmodels

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.repository.ShopRepository
import com.ralderel.mediaplayer.ui.shop.WebviewCookieHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopViewModel(
    private val shopRepository: ShopRepository
) : ViewModel() {
    /**
     * cart is bound to the list _cart holds when the view model is constructed, so reads through
     * cart see each edit made to _cart.
     */
    var _cart: SnapshotStateList<CartItem> = mutableStateListOf()
    val cart: List<CartItem> = _cart
    var categories = MutableLiveData<List<ShopCategory>?>()
    var isLoading = MutableLiveData(false)
    var error = MutableLiveData<Exception?>()
    var selectedCategory = MutableLiveData<ShopCategory?>(null)
    var checkoutSummary = MutableLiveData<ShopCheckoutSummary?>()

    fun fetchShopCategories() {
        // Only fetches when nothing has been loaded yet or the loaded list is empty, so repeated
        // calls reuse the cached categories.
        if (categories.value.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                isLoading.postValue(true)
                this@ShopViewModel.categories.postValue(
                    shopRepository.fetchCategories { error.postValue(Exception(it)) })
                isLoading.postValue(false)
            }
        }
    }

    fun increment(cartItem: CartItem) {
        // The item must already be in the bag, because indexOf returns -1 when no equal item is
        // found.
        val index = cart.indexOf(cartItem)
        // Storing a new copy instead of changing the item in place is what lets the snapshot list
        // register the change.
        _cart[index] = _cart[index].copy(
            count = cartItem.count + 1,
            product = cartItem.product,
            selectedVariation = cartItem.selectedVariation
        )
    }

    fun decrement(cartItem: CartItem) {
        val index = cart.indexOf(cartItem)
        val decremented = cart[index].copy(
            count = cartItem.count - 1,
            product = cartItem.product,
            selectedVariation = cartItem.selectedVariation
        )
        // For example, an item with count 1 becomes 0 and is removed rather than kept with a zero
        // count.
        if (decremented.count <= 0) {
            _cart.removeAt(index)
        } else {
            _cart[index] = decremented
        }
    }

    fun addToBag(product: ShopProduct, selectedVariation: Int) {
        val cartItem = CartItem(
            count = 1,
            product = product,
            selectedVariation = selectedVariation
        )
        // A match needs both the same product id and the same variation, so one product in two
        // variations occupies two entries.
        val containing = _cart.firstOrNull {
            it.product.id == product.id && it.selectedVariation == selectedVariation
        }
        containing?.let {
            increment(it)
        } ?: _cart.add(cartItem)
    }

    fun checkout() {
        if (cart.isEmpty()) return
        WebviewCookieHandler().clearCookies()

        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            checkoutSummary.postValue(shopRepository.checkout(cart) {
                error.postValue(Exception(it))
            })
            isLoading.postValue(false)
        }
    }

    /**
     * An id equal to the selected variation item's id matches first; otherwise the id is compared
     * with the product id, so either kind of id finds the item.
     */
    fun cartItem(id: Int): CartItem? = cart.firstOrNull { cartItem ->
        when {
            cartItem.selectedVariationItem?.id == id -> true
            else -> cartItem.product.id == id
        }
    }

    fun clearCart() {
        _cart.clear()
    }
}
