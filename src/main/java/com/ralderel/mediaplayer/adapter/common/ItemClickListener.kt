/*
 * Item click callback; DataBindingComponent and String are type parameters, not library types.
 */
package com.ralderel.mediaplayer.adapter.common

interface ItemClickListener<I, DataBindingComponent, String> {
    fun onClickListener(item: I, binding: DataBindingComponent, sectionID: String)
}
