package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.InboxEntryClickListener
import com.ralderel.mediaplayer.databinding.InboxEntryRowBinding
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.InboxEntry

/**
 * One row per reply, not per inbox entry; positions index the replies of all loaded entries in
 * order.
 */
class InboxAdapter(
        val inboxEntryListener: InboxEntryClickListener<InboxEntry>
) : PagingDataAdapter<InboxEntry, CustomViewHolder>(Companion) {

    init {
        // The differ reports changes at entry positions while rows are replies, so each update
        // redraws the whole list instead.
        addOnPagesUpdatedListener { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = InboxEntryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder (binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val binding = holder.binding as InboxEntryRowBinding
        val inboxEntry = getInboxEntry(position)
        val reply = getReply(position)

        binding.reply = reply
        binding.inboxEntry = inboxEntry
        binding.executePendingBindings()

        binding.root.setOnClickListener { inboxEntryListener.onInboxEntryClick(inboxEntry) }
    }

    /**
     * Walks the entries, subtracting earlier reply counts: with 2 and 3 replies, position 3 gives
     * 3-2=1 < 3, the second entry. Throws past the last reply. The entry is read through getItem,
     * which tells the pager how far the list has been scrolled, so later pages load.
     */
    fun getInboxEntry(position: Int): InboxEntry {
        var count = 0
        snapshot().forEachIndexed { index, it ->
            // A null item in the snapshot throws here.
            if (position - count < it!!.comment.replies.size) return getItem(index)!!
            count += it.comment.replies.size
        }
        throw Error("InboxEntry bounds error")
    }

    fun getReply(position: Int): Comment {
        return snapshot()
                .flatMap { it!!.comment.replies }
                .toList()[position]
    }

    /**
     * Counts replies across the whole current snapshot, rebuilding the flat list on every call.
     */
    override fun getItemCount(): Int {
        return snapshot()
                .flatMap { it!!.comment.replies }
                .toList()
                .count()
    }

    companion object: DiffUtil.ItemCallback<InboxEntry>() {
        override fun areItemsTheSame(oldItem: InboxEntry, newItem: InboxEntry): Boolean =
                oldItem === newItem

        override fun areContentsTheSame(oldItem: InboxEntry, newItem: InboxEntry): Boolean =
                oldItem.comment.id == newItem.comment.id
    }
}
