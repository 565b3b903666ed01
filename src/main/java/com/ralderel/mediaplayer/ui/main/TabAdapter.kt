/*
 * Supplies a view pager's pages from two parallel lists, holding one fragment and one title per
 * addFragment call, so each position indexes both. Only the current page is resumed; the others
 * stay started.
 */
package com.ralderel.mediaplayer.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of a tabbed screen: each added fragment is one page, titled for its tab.
 */
class TabAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A position past the added count throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
