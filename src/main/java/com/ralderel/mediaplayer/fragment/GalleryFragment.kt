/*
 * Shows one product's images in a swipeable pager, in a screen that enters and returns along the Z
 * shared axis and shows no options menu. onCreate reads the product from the "shopProduct"
 * argument, onCreateView builds the page list from it, and onPrepareOptionsMenu empties any menu
 * items the host adds.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.ProductImageViewAdapter
import com.ralderel.mediaplayer.databinding.FragmentGalleryPagerBinding
import com.ralderel.mediaplayer.model.shop.ShopProduct
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryFragment : Fragment() {
    private var product: ShopProduct? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu is called, which lets this screen clear the menu.
        setHasOptionsMenu(true)
        val enter = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        val exit = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        enterTransition = enter
        returnTransition = exit

        arguments?.let {
            // With no arguments, product stays null and onCreateView will throw at its !! checks.
            product = it.getParcelable("shopProduct")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater
        , container: ViewGroup?
        , savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentGalleryPagerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_pager, container, false)
        // Main product image first, followed by the gallery images
        val combinedList = listOf(product!!.image!!) + (product?.galleryImages ?: listOf())
        // Main image plus three gallery images gives four pages, while a null galleryImages list
        // gives one page.
        binding.productImageViewPager.adapter = ProductImageViewAdapter(requireContext(), combinedList)

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clears every item, including the search menu HomeFragment inflates, while this screen is
        // shown.
        menu.clear()
    }

}
