/*
 * Shows the shop categories in a grid on top of the inherited cart badge, with the bottom
 * navigation visible. onCreateView builds the adapter, whose click opens productListFragment with
 * the chosen category. It binds the shared view model and the adapter into the layout and sets the
 * grid span count from a resource. onViewCreated then feeds categoryLiveData into the adapter and
 * requests categories when the adapter is still empty. That relies on onCreateView having created
 * the adapter first.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.ShopCategoryAdapter
import com.ralderel.mediaplayer.adapter.common.ShopCategoryClickListener
import com.ralderel.mediaplayer.databinding.FragmentStoreBinding
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreFragment : StoreBagFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var categoryAdapter: ShopCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the inherited onCreateOptionsMenu, and with it the bag badge, never runs.
        setHasOptionsMenu(true)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as MainActivity).setBottomNavVisible(true)

        val binding = DataBindingUtil.inflate<FragmentStoreBinding>(inflater, R.layout.fragment_store, container, false)

        categoryAdapter = ShopCategoryAdapter(object : ShopCategoryClickListener<ShopCategory> {
            override fun onShopCategoryClick(shopCategory: ShopCategory) {
                // The category travels under the key "shopCategory". bundleOf throws
                // IllegalArgumentException if ShopCategory is not a type a Bundle can hold.
                val bundle = bundleOf("shopCategory" to shopCategory)
                // Navigates by destination id directly rather than through an action.
                findNavController().navigate(R.id.productListFragment, bundle, null, null)
            }
        })

        binding.lifecycleOwner = this
        binding.vm = shopViewModel
        binding.adapter = categoryAdapter

        // The span count can differ by configuration. The cast assumes the layout defines a
        // GridLayoutManager and throws ClassCastException otherwise.
        val spanCount = resources.getInteger(R.integer.spanCount)
        (binding.nestedRecyclerView.layoutManager as GridLayoutManager).spanCount = spanCount

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shopViewModel.categoryLiveData.observe(viewLifecycleOwner) {
            // Uses list equality, so an equal list is not submitted again.
            if (categoryAdapter.currentList != it) {
                categoryAdapter.submitList(it)
            }
        }

        // The fetch is requested only when the adapter holds no items at this point in view
        // creation.
        if (categoryAdapter.currentList.isEmpty()) {
            shopViewModel.fetchShopCategories()
        }
    }
}
