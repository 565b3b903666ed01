/*
 * Shows an entry's header in a RecyclerView, binding each Entry and the shared detail view model
 * into an inflated header layout. On bind, the entry's layout style sets the button label and
 * whether the synopsis is shown. The action button is wired to the click listener, and tapping the
 * synopsis animates it between three lines and its full length. The expanded flag is a field of
 * the adapter, so every header row this adapter binds shares it.
 */
package com.ralderel.mediaplayer.adapter

import android.animation.ValueAnimator
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.EntryHeaderClickListener
import com.ralderel.mediaplayer.databinding.EntryHeaderBinding
import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel

class EntryHeaderAdapter(
        val entryVM: EntryDetailViewModel,
        val entryHeaderClickListener: EntryHeaderClickListener
) : ListAdapter<Entry, CustomViewHolder>(Companion) {
    /**
     * Flipped by expand on each synopsis tap; true means the synopsis is allowed unlimited lines.
     */
    var synopsisIsExpanded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = EntryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder (binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val basicEntry = getItem(position)
        val binding = holder.binding as EntryHeaderBinding
        // Only ARTICLES entries get their label set here; other types keep the text the layout
        // supplies.
        if (basicEntry.type == LayoutStyle.ARTICLES) binding.playButton.text = "Open"
        // The synopsis is visible only for SHOWS entries; GONE hides it without reserving space.
        binding.synopsisText.visibility = if (basicEntry.type == LayoutStyle.SHOWS) View.VISIBLE else View.GONE
        // LinkMovementMethod lets links inside the synopsis text respond to taps.
        binding.synopsisText.movementMethod = LinkMovementMethod.getInstance()
        binding.playButton.setOnClickListener { entryHeaderClickListener.onActionButtonClick() }
        binding.synopsisText.setOnClickListener { expand(binding.synopsisText) }

        binding.vm = entryVM
        binding.basicEntry = basicEntry
        binding.executePendingBindings()
    }

    /**
     * Toggles the flag and sets maxLines, then measures the view again to find its new natural
     * height. It animates the layout height from the old measured height to the new one, for
     * example 60 to 240 px over 500 ms when expanding, or back over 200 ms when collapsing.
     */
    private fun expand(textView: TextView) {
        synopsisIsExpanded = !synopsisIsExpanded
        val prevHeight = textView.measuredHeight
        textView.maxLines = if (synopsisIsExpanded) Integer.MAX_VALUE else 3
        // Width AT_MOST the current width and an UNSPECIFIED height make measuredHeight the height
        // the text needs under the new maxLines.
        textView.measure(View.MeasureSpec.makeMeasureSpec(textView.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        ValueAnimator.ofInt(prevHeight, textView.measuredHeight).also {
            it.duration = if (synopsisIsExpanded) 500 else 200
            it.addUpdateListener { animator ->
                val animationValue = it.animatedValue as Int
                textView.layoutParams.height = animationValue
                // Assigning layoutParams again requests a layout pass, so each animated height
                // actually takes effect.
                textView.layoutParams = textView.layoutParams
            }
            it.start()
        }
    }

    /**
     * Entries count as the same item only when they are the same object, and as the same content
     * when their ids match.
     */
    companion object: DiffUtil.ItemCallback<Entry>() {
        override fun areItemsTheSame(oldEntry: Entry, newEntry: Entry): Boolean =
                oldEntry === newEntry

        override fun areContentsTheSame(oldEntry: Entry, newEntry: Entry): Boolean =
                oldEntry.id == newEntry.id
    }
}
