/*
 * Resolves the activity's ViewModelStore lazily, letting fragments of one activity reach the same
 * activity-scoped view models.
 */
package com.ralderel.mediaplayer.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider5(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
