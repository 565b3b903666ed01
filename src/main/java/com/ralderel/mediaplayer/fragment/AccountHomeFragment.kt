/*
 * Account home screen. It shows the bottom navigation and pages between three tabs, Overview,
 * Inbox and Orders, using a ViewPager with a linked TabLayout.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.ui.main.MainActivity
import com.ralderel.mediaplayer.ui.main.TabAdapter

class AccountHomeFragment : Fragment() {

    /**
     * These are created once per instance of this fragment and are added to a new TabAdapter each
     * time the view is recreated.
     */
    private val accountFragment = AccountFragment()
    private val inboxFragment = InboxFragment()
    private val orderHistory = OrderHistoryFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as MainActivity).setBottomNavVisible(true)
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        // Using childFragmentManager makes the tab pages children of this fragment rather than of
        // the activity.
        val adapter = TabAdapter(childFragmentManager)
        adapter.addFragment(accountFragment, "Overview")
        adapter.addFragment(inboxFragment, "Inbox")
        adapter.addFragment(orderHistory, "Orders")
        viewPager.adapter = adapter
        // Takes the tab titles from the adapter and keeps the selected tab and the visible page in
        // step.
        tabLayout.setupWithViewPager(viewPager)

        return view
    }

}
