/*
 * Shows the shopping cart held by the activity-scoped ShopViewModel and hides the bottom
 * navigation while it is open. Tapping plus or minus on a row calls the view model's increment or
 * decrement. The changed cart then comes back through cartLiveData and refreshes the list.
 * Checkout snapshots the cart into a navigation argument and empties it before navigating.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.CartAdapter
import com.ralderel.mediaplayer.adapter.common.CartItemClickListener
import com.ralderel.mediaplayer.databinding.FragmentCartBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.ui.main.MainActivity
import com.ralderel.mediaplayer.ui.store.ShopViewModel

class CartFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment in MainActivity shares this cart and it survives
     * moving between screens.
     */
    private val shopViewModel: ShopViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Z-axis transitions: forward on enter, backward on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        (requireActivity() as MainActivity).setBottomNavVisible(false)

        val binding: FragmentCartBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        val adapter = CartAdapter(object : CartItemClickListener<CartItem> {
            override fun onIncrementClick(cartItem: CartItem) {
                shopViewModel.increment(cartItem)
            }

            override fun onDecrementClick(cartItem: CartItem) {
                shopViewModel.decrement(cartItem)
            }
        })

        binding.checkoutButton.setOnSingleClickListener {
            navigateToCheckout()
        }

        // Observing with viewLifecycleOwner detaches this observer when the view is destroyed, so
        // a recreated view doesn't stack observers.
        shopViewModel.cartLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
        }

        binding.lifecycleOwner = this
        binding.adapter = adapter
        binding.vm = shopViewModel
        return binding.root
    }

    // Passes copies of the cart items to checkout, then empties the cart.
    private fun navigateToCheckout() {
        // The `!!` throws if the cart LiveData was never given a value. copy() gives checkout its
        // own item objects.
        val cartItems = shopViewModel.cartLiveData.value!!.map { it.copy() }
        val bundle = bundleOf(
            "cartItems" to cartItems
        )
        // Emptying happens before navigating, so the cart screen is already clear if the user
        // comes back.
        shopViewModel.cartLiveData.value = emptyList()
        findNavController().navigate(
            R.id.action_cartFragment_to_checkoutFragment,
            bundle
        )
    }
}
