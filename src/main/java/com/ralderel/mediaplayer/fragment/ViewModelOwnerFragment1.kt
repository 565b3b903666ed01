/*
 * Always returns the same fragment, usable as a view-model owner producer.
 */
package com.ralderel.mediaplayer.fragment

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragment1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
