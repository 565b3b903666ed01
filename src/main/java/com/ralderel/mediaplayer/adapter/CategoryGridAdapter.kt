/*
 * Binds paged Entry items into grid cells, loads each thumbnail with Glide and forwards taps to
 * the listener together with the cell's binding and the section name. The transition name set on
 * the thumbnail lets the receiver run a shared-element transition from that view.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.ItemClickListener
import com.ralderel.mediaplayer.databinding.ItemEntryBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.Entry

class CategoryGridAdapter(val listener: ItemClickListener<Entry, ItemEntryBinding, String>, val sectionName: String) : PagingDataAdapter<Entry, CustomViewHolder>(Companion) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
    return CustomViewHolder(
      ItemEntryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
      val entry = getItem(position)
      val binding = holder.binding as ItemEntryBinding
      // The item must already be loaded; a null paging placeholder would throw here.
      val item = entry!!
      // Adding the section name keeps names unique when the same entry appears in several
      // sections; for example, id 42 in section Trending gives imageView42Trending.
      val transitionName = "imageView${item.id}$sectionName";
      ViewCompat.setTransitionName(binding.imageViewVideoThumbnail, transitionName);
      // Only the "medium" image variant is used; a missing map or key gives a null URL.
      val imageUrl = item.images?.get("medium")

      Glide.with(holder.itemView)
        .load(imageUrl)
        .placeholder(R.drawable.poster_placeholder)
        .into(binding.imageViewVideoThumbnail)

      binding.root.setOnSingleClickListener {
        listener.onClickListener(item, binding, sectionName)
      }
      binding.entry = item
      binding.executePendingBindings()
  }

  companion object : DiffUtil.ItemCallback<Entry>() {
    override fun areContentsTheSame(
      oldItem: Entry,
      newItem: Entry
    ) = oldItem.id == newItem.id

    override fun areItemsTheSame(
      oldItem: Entry,
      newItem: Entry
    ) = oldItem === newItem
  }
}
