/*
 * Shows the entries of one named section as thumbnail rows, loading images in the way the given
 * SectionAdapterStyle selects. For each row it sets a transition name and loads the medium image
 * with Glide. It also asks the EntryDetailViewModel for a progress value, which arrives through a
 * callback and is applied on the UI thread. Taps go to the listener together with the row binding
 * and the section name.
 */
package com.ralderel.mediaplayer.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.ItemClickListener
import com.ralderel.mediaplayer.databinding.ItemEntryBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel
import javax.inject.Inject

class EntryAdapter @Inject constructor(
    val listener: ItemClickListener<Entry, ViewDataBinding, String>,
    val sectionName: String,
    val style: SectionAdapterStyle,
    val activity: Activity,
    var entryViewModel: EntryDetailViewModel
) : ListAdapter<Entry, CustomViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CustomViewHolder(binding)
    }

    /**
     * Maps each row to its entry id, widened from Int to Long.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    companion object : DiffUtil.ItemCallback<Entry>() {
        override fun areItemsTheSame(oldItem: Entry, newItem: Entry): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: Entry, newItem: Entry): Boolean =
            oldItem.id == newItem.id
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val entry = getItem(position)
        val binding = holder.binding as ItemEntryBinding

        binding.style = style
        // The section name is part of the key, so one entry shown in two sections still gets two
        // distinct transition names.
        val transitionKey =
            "${"imageView"}${entry.id}$sectionName"
        ViewCompat.setTransitionName(binding.imageViewVideoThumbnail, transitionKey)

        val entryImage = entry.images?.get("medium")
        when (style) {
            SectionAdapterStyle.DEFAULT -> {
                Glide.with(holder.itemView).load(entryImage)
                    .placeholder(R.drawable.poster_placeholder)
                    .into(binding.imageViewVideoThumbnail)
            }
            SectionAdapterStyle.SNAPSHOT -> {
                // Snapshot rows request the image decoded at 447 by 251 pixels instead of at the
                // view's own size.
                Glide.with(holder.itemView).load(entryImage).override(447, 251)
                    .placeholder(R.drawable.poster_placeholder).into(binding.imageViewVideoThumbnail)
            }
            else -> { /* no-op */
            }
        }
        // Tagging the bar with the entry id lets the later callback tell whether this view has
        // since been rebound to another entry.
        binding.progressBar.tag = entry.id
        entryViewModel.getFormattedProgress(entry) { progress ->
            activity.runOnUiThread {
                // A stale result for a recycled row is dropped here; without this check, one
                // entry's progress could appear on another entry's row.
                if (binding.progressBar.tag != entry.id) return@runOnUiThread
                // A null progress hides the bar; any other value shows the bar at that progress.
                progress?.let {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = it
                } ?: run {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        binding.root.setOnSingleClickListener {
            listener.onClickListener(entry, binding, sectionName)
        }
        binding.entry = entry

        binding.executePendingBindings()
    }

}
