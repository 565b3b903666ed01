package com.ralderel.mediaplayer.adapter.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One view holder for every list of the Fragment screens: it keeps the row's binding, which each
 * adapter casts to its own binding class.
 */
class CustomViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
