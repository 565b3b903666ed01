/*
 * Holds a product screen's state. fetchProductDetail loads a product in the background and
 * publishes it, with loading and error flags, through LiveData. updateSelectedAttributes records
 * the chosen attribute terms and looks up the variation that matches them.
 */
package com.ralderel.mediaplayer.ui.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralderel.mediaplayer.model.shop.ShopAttributeTerm
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.model.shop.ShopProductVariation
import com.ralderel.mediaplayer.repository.ShopRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.LinkedHashMap

class ProductViewModel(private val shopRepository: ShopRepository) : ViewModel() {

    /**
     * Null before the first fetch and whenever the repository returns null.
     */
    val productDetail = MutableLiveData<ShopProduct?>()
    /**
     * Keyed by attribute taxonomy; entries persist across fetches and are only replaced, never
     * cleared.
     */
    var selectedAttributes: MutableMap<String, ShopAttributeTerm> = mutableMapOf<String, ShopAttributeTerm>()
        private set
    val isLoading = MutableLiveData(false)
    var selectedVariation: ShopProductVariation? = null
    val error = MutableLiveData<String?>(null)

    private fun updateProduct() {
        productDetail.value?.attributes?.forEach { attribute ->
            attribute.options?.firstNotNullOf { attributeTerm ->
                selectedAttributes[attribute.slug] = attributeTerm
            }
        }
    }

    fun fetchProductDetail(id: Int) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread; errors arrive through the
            // callback, and the loading flag is cleared only after the result is posted.
            productDetail.postValue(shopRepository.fetchProductDetail(id, { error.postValue(it) }))
            isLoading.postValue(false)
        }
    }

    fun updateSelectedAttributes(selectedAttribute: ShopAttributeTerm) {
        selectedAttributes[selectedAttribute.taxonomy] = selectedAttribute

        // The selection is stored even with no product loaded, but then no lookup runs and
        // selectedVariation keeps its previous value.
        val product = productDetail.value ?: return
        val variations = product.variations
        // First variation whose attributes match the current selection
        val foundVariation: ShopProductVariation? = variations?.firstOrNull {
            // Rebuilt for each candidate with "attribute_"-prefixed keys and term slugs as values,
            // e.g. taxonomy pa_color with slug red gives attribute_pa_color to red. A partial
            // selection has fewer keys, so no variation matches and the result is null.
            val modifiedMap: MutableMap<String, String?> = LinkedHashMap()
            selectedAttributes.forEach { attribute ->
                modifiedMap["attribute_" + attribute.key] = attribute.value.slug
            }
            modifiedMap == it.attributes
        }

        selectedVariation = foundVariation
    }
}
