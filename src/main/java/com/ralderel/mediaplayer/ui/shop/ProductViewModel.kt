/*
 * Loads one shop product by id off the main thread, publishes it through LiveData and tracks which
 * attribute term is chosen for each attribute. After loading, the first option of every attribute
 * is selected on the main thread. Each selection change recomputes selectedVariation by matching
 * the chosen slugs against the product's variations.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.shop.ShopAttributeTerm
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.model.shop.ShopProductVariation
import com.ralderel.mediaplayer.repository.ShopRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductViewModel
constructor(var shopRepository: ShopRepository,
            savedStateHandle: SavedStateHandle):
    ViewModel() {

    var isLoading = MutableLiveData(false)
    var product = MutableLiveData<ShopProduct?>(null)
    var error = MutableLiveData<Exception>()
    // Keyed by term taxonomy, so choosing a new term replaces the earlier one for that attribute.
    val selectedAttributes = MutableLiveData(mutableMapOf<String, ShopAttributeTerm>())
    var selectedVariation = MutableLiveData<ShopProductVariation?>(null)

    fun fetchProduct(id: Int) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Failures reach error through the callback; a null result passes through the safe
            // calls and null is posted to product.
            var shopProduct = shopRepository.fetchProductDetail(id) {
                error.postValue(Exception(it))
            }
            shopProduct?.generateAttributes()
            shopProduct?.generateGalleryImages()
            product.postValue(shopProduct)

            viewModelScope.launch(Dispatchers.Main) {

                // Preselects the first option of each attribute so a variation can be matched at
                // once; an attribute with an empty options list is skipped.
                shopProduct?.attributes?.mapNotNull { it.options?.firstOrNull() }
                    ?.forEach { updateSelectedAttributes(it) }
            }
            // Runs on the IO dispatcher, so postValue is used instead of setting value.
            isLoading.postValue(false)
        }
    }

    fun updateSelectedAttributes(selectedAttribute: ShopAttributeTerm)
    {
        selectedAttributes.value!![selectedAttribute.taxonomy] = selectedAttribute
        // Reassigning the same mutated map makes LiveData notify observers.
        selectedAttributes.value = selectedAttributes.value!!.apply {
            this[selectedAttribute.taxonomy] = selectedAttribute
        }
        product.value?.let { product ->
            // Pick the variation whose attributes match the current selection
            val variation = product.variations?.firstOrNull {
                // Example: a term with taxonomy pa_color and slug red becomes
                // {attribute_pa_color=red}, which must equal the variation's attributes map
                // exactly.
                it.attributes == selectedAttributes.value!!
                    .mapKeys {
                        "attribute_${it.key}"
                    }
                    .mapValues {
                        it.value.slug
                    }
            }
            selectedVariation.value = variation
        }

    }

    // Writes each attribute's first option into selectedAttributes under the attribute slug,
    // without notifying observers or recomputing the variation.
    private fun updateProduct(product: ShopProduct)
    {
        product.attributes?.forEach {
            it.options?.firstNotNullOf { term ->
                selectedAttributes.value?.set(it.slug, term)
            }

        }
    }

}
