/*
 * Base for shop screens that puts a cart-count badge on the toolbar bag action. Every subclass
 * shares the activity-scoped ShopViewModel, so all of them read the same cart. onCreateOptionsMenu
 * inflates the shop menu, binds the badge view, forwards taps on the custom action view to
 * onOptionsItemSelected, and reruns setupBadge on every cart change. It only runs when the
 * subclass has enabled the options menu.
 */
package com.ralderel.mediaplayer.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.ui.store.ShopViewModel
import kotlin.math.min

open class StoreBagFragment : Fragment() {

    /**
     * activityViewModels returns the same instance to every fragment of the host activity.
     */
    internal val shopViewModel: ShopViewModel by activityViewModels()
    /**
     * Assigned in onCreateOptionsMenu; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textCartItemCount: TextView

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        // MenuBuilder is the AppCompat menu implementation; this lets icons show on overflow
        // items.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        inflater.inflate(R.menu.shop_menu, menu)
        val menuItem = menu.findItem(R.id.action_bag)
        val actionView = menuItem.actionView
        textCartItemCount = actionView.findViewById<TextView>(R.id.cart_badge)

        setupBadge()
        // A custom action view takes the tap itself, so the click is forwarded to keep the bag
        // handling in one place.
        actionView.setOnSingleClickListener {
            onOptionsItemSelected(menuItem)
        }

        shopViewModel.cartLiveData.observe(viewLifecycleOwner) {
            setupBadge()
        }
    }

    private fun setupBadge() {
        // Adds up count across cart entries. Counts 2 and 3 give 5, and a null or empty list gives
        // 0, which hides the badge.
        val totalItems = shopViewModel.cartLiveData.value?.sumOf { it.count } ?: 0

        if (totalItems == 0) {
            if (textCartItemCount.visibility != View.GONE) {
                textCartItemCount.visibility = View.GONE
            }
        } else {
            // Capped at two digits, so a total of 120 displays "99".
            textCartItemCount.text = min(totalItems, 99).toString()
            if (textCartItemCount.visibility != View.VISIBLE) {
                textCartItemCount.visibility = View.VISIBLE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Any other item id falls through to the default handling, whose result is returned
            // either way.
            R.id.action_bag -> findNavController().navigate(R.id.action_global_cartFragment)
        }
        return super.onOptionsItemSelected(item)
    }

}
