/*
 * Shows one footer view for each String in the submitted list, inflating the footer layout for
 * every row. The strings are never passed to the binding. Strings are matched by reference for
 * identity and by value for contents.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.FooterViewBinding

class LayoutFooterAdapter : ListAdapter<String, CustomViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder (binding)
    }

    /**
     * No data is set on the binding; executePendingBindings only applies whatever the layout
     * already holds.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val binding = holder.binding as FooterViewBinding
        binding.executePendingBindings()
    }

    companion object: DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldString: String, newString: String): Boolean =
                oldString === newString

        override fun areContentsTheSame(oldString: String, newString: String): Boolean =
                oldString == newString
    }
}
