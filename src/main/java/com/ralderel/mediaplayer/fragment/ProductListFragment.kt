/*
 * Shows the products of one shop category in a grid and opens a product's detail screen with a
 * shared image transition when an item is tapped. The category is read from the arguments in
 * onCreate, before onCreateView builds the list. The inflated layout is cached in rootView, so
 * later view creations reuse it instead of inflating again.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.ProductListAdapter
import com.ralderel.mediaplayer.adapter.common.ShopProductClickListener
import com.ralderel.mediaplayer.databinding.FragmentProductListBinding
import com.ralderel.mediaplayer.databinding.ShopProductItemBinding
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopProduct

class ProductListFragment : StoreBagFragment() {
    /**
     * Null when no argument was passed, in which case the adapter is given a null list.
     */
    private var shopCategory: ShopCategory? = null
    /**
     * Cached root view, kept when the view is recreated so the grid and adapter are built once per
     * fragment instance.
     */
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        arguments?.let {
            shopCategory = it.getParcelable("shopCategory")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = getPersistentView(inflater, container, savedInstanceState)
        return view
    }

    private fun navigateToProductView(
        shopProduct: ShopProduct,
        binding: ShopProductItemBinding
    ) {
        // The detail screen receives this name in the bundle so it can use the same transition
        // name, e.g. product id 7 gives imageView7.
        val imageTransitionString = "imageView" + shopProduct.id
        val bundle = bundleOf(
            "shopProduct" to shopProduct,
            "imageTransitionString" to imageTransitionString
        )

        // Maps the tapped item's image to that name so it animates as a shared element.
        val extras = FragmentNavigatorExtras(
            binding.productImageView to imageTransitionString
        )

        findNavController().navigate(
            R.id.action_productListFragment_to_productDetailFragment, bundle, null, extras
        )
    }

    private fun getPersistentView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            val binding = DataBindingUtil.inflate<FragmentProductListBinding>(
                inflater, R.layout.fragment_product_list, container, false
            )

            // Manage Adapter
            val adapter = ProductListAdapter(object : ShopProductClickListener<ShopProduct, ShopProductItemBinding> {
                override fun onShopProductClick(shopProduct: ShopProduct, binding: ShopProductItemBinding) {
                    navigateToProductView(shopProduct, binding)
                }
            })
            adapter.submitList(shopCategory?.products)

            // Set LifecycleOwner, adapter and number of columns
            binding.lifecycleOwner = this
            binding.adapter = adapter
            // The column count comes from a resource, so it can vary by configuration; the cast
            // throws if the layout manager is not a GridLayoutManager.
            val spanCount = resources.getInteger(R.integer.spanCount)
            (binding.nestedRecyclerView.layoutManager as GridLayoutManager).spanCount = spanCount

            rootView = binding.root
        } else {
            val parent = rootView?.parent?.let{ it as? ViewGroup } ?: null
            // A view can have only one parent, so the cached view is detached from its old
            // container before reuse; otherwise adding it again would throw.
            parent?.removeView(rootView)
        }

        return rootView
    }
}
