/*
 * Shows content sections as rows, each with a nested list of entries, and lets sections that have
 * sub categories expand in place. addSectionList stores the full list, and updateExpandedList
 * combines it with the expanded-state map into the flat list passed to submitList. A row's
 * collapse button flips that map and rebuilds the list the same way. Each binding receives the
 * section, style, view model, activity and entry listener, and all nested lists share one view
 * pool.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import androidx.databinding.ViewDataBinding
import com.ralderel.mediaplayer.adapter.common.ItemClickListener
import com.ralderel.mediaplayer.adapter.common.SectionClickListener
import com.ralderel.mediaplayer.databinding.ItemEntryBinding
import com.ralderel.mediaplayer.databinding.SectionRowBinding
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.Section
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity

class SectionAdapter(
    private val sectionListener: SectionClickListener<Section>,
    private val itemClickListener: ItemClickListener<Entry, ItemEntryBinding, String>,
    private val entryDetailViewModel: EntryDetailViewModel,
    private val activity: MainActivity
) : ListAdapter<Section, CustomViewHolder>(SectionAdapter) {
    // The View Pool shares recycled views between the nested lists.
    private val viewPool = RecyclerView.RecycledViewPool()
    // The full list of sections and which of them are expanded, used to build the displayed list.
    private var rawSections = emptyList<Section>()
    /**
     * A section with no key counts as collapsed, and keys are section ids that stay in the map
     * when a new section list arrives.
     */
    private var expandedSections = mutableMapOf<Int, Boolean>()
    var style = SectionAdapterStyle.DEFAULT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            SectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val section = getItem(position)
        val binding = holder.binding as SectionRowBinding

        binding.collapseExpandButton.setOnClickListener {
            // The section here is the one this row showed when it was bound, and a first click on
            // it stores true.
            expandedSections[section.id] = !(expandedSections[section.id] ?: false)
            val button = binding.collapseExpandButton
            setCollapseExpandImage(section, button)
            // Rebuilding inserts or removes the sub category rows directly after this section.
            updateExpandedList()
        }
        val button = binding.collapseExpandButton
        setCollapseExpandImage(section, button)
        if (style == SectionAdapterStyle.DEFAULT) {
            binding.seeAllButton.setOnClickListener {
                sectionListener.onSeeAllClick(section)
            }
            binding.seeAllButton.visibility = View.VISIBLE
        } else {
            binding.glyphImageView.visibility = View.GONE
            binding.seeAllButton.visibility = View.GONE
        }
        binding.activity = activity
        binding.entryDetailViewModel = entryDetailViewModel
        binding.style = style
        // The cast widens the binding type so the listener fits the layout's variable, and it goes
        // unchecked at runtime.
        @Suppress("UNCHECKED_CAST")
        binding.entryListener = itemClickListener as ItemClickListener<Entry, ViewDataBinding, String>
        binding.section = section
        binding.nestedRecyclerView.setRecycledViewPool(viewPool)
        // If a layout manager is set, this lets it prepare upcoming nested items ahead of time.
        binding.nestedRecyclerView.layoutManager?.isItemPrefetchEnabled = true
        binding.executePendingBindings()
    }

    private fun setCollapseExpandImage(
        section: Section,
        collapseExpandButton: ImageButton
    ) {
        val expanded = expandedSections[section.id] ?: false
        // Sections without sub categories get no image change here.
        if (section.subCategories?.isNotEmpty() == true) {
            Glide.with(collapseExpandButton).load(
                if (expanded) R.drawable.ic_baseline_expand_less_24 else R.drawable.ic_baseline_expand_more_24
            ).into(
                collapseExpandButton
            )
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    fun addSectionList(sectionList: List<Section>) {
        // currentList holds the displayed, flattened rows, so an incoming list equal to it is
        // ignored.
        if (sectionList != currentList) {
            rawSections = sectionList
            updateExpandedList()
        }
    }

    private fun updateExpandedList() {
        submitList(rawSections.map {
            // For sections A (with sub categories B and C) and D, an expanded A submits A, B, C,
            // D, and a collapsed A submits A, D.
            if (expandedSections[it.id] == true && it.subCategories != null) {
                // Display the top level section, then add all the sub categories
                listOf(it) + it.subCategories!!
            } else {
                listOf(it)
            }
        }.flatten())
    }

    companion object : DiffUtil.ItemCallback<Section>() {
        override fun areItemsTheSame(oldItem: Section, newItem: Section) =
            oldItem === newItem

        /**
         * Identity decides whether two sections are the same row, and equal ids then mean the row
         * is not rebound.
         */
        override fun areContentsTheSame(oldItem: Section, newItem: Section) =
            oldItem.id == newItem.id
    }
}
