/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the owner
 * is resolved late.
 */
package com.ralderel.mediaplayer.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerStoreProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
