/*
 * Supplies the host activity's default view-model factory on demand; requireActivity throws if the
 * fragment is detached at that moment.
 */
package com.ralderel.mediaplayer.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
