/*
 * Binds comment replies to rows whose edit, delete, like and reply controls depend on whether the
 * signed-in account wrote the comment. Each row gets a nested adapter of the same type that shares
 * the same vote map, plus a badge list built from the comment's memberships. Like clicks first
 * update the vote map and karma locally through vote, then notify the listener and rebind the row.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralderel.mediaplayer.adapter.common.CommentClickListener
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.CommentRowBinding
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.model.Comment

/**
 * voteRegistry maps a comment id to the net vote cast on it. The same map instance is handed to
 * every nested reply adapter, so all nesting levels read and write one record.
 */
class CommentReplyAdapter(
    val commentClickListener: CommentClickListener<Comment>,
    val currentAccount: Account?,
    var voteRegistry: MutableMap<Int, Int>
) : ListAdapter<Comment, CustomViewHolder>(Companion) {

    companion object : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean =
            oldItem.id == newItem.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = CommentRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    /**
     * Applies a vote to voteRegistry and to comment.karma in place. With no stored entry, the vote
     * is stored as it is. Otherwise a vote in the stored direction is dropped and any other vote
     * is added. For example, stored -1 plus a +1 vote gives 0 and raises karma by 1.
     */
    private fun vote(position: Int, comment: Comment, vote: Int) {
        val currentVote = voteRegistry[comment.id]
        currentVote?.let {
            // A repeated vote in the same direction is ignored
            when {
                it > 0 && vote > 0 -> return
                it < 0 && vote < 0 -> return
            }
            voteRegistry[comment.id] = it + vote
            comment.karma = comment.karma + vote
        } ?: run {
            voteRegistry[comment.id] = vote
            comment.karma = comment.karma + vote
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val comment = getItem(position)
        val binding = holder.binding as CommentRowBinding

        // The parent's author leads the text as a mention, so author X and content "hi" show as
        // "@X hi".
        binding.commentContentTextView.text = "@${comment.parentAuthorName} ${comment.content}"
        binding.repliesButton.visibility = View.GONE
        binding.repliesAdapter = CommentReplyAdapter(commentClickListener, currentAccount, voteRegistry)
        binding.comment = comment

        currentAccount?.let {
            if (comment.userId == it.id) {
                // Is your comment
                binding.deleteButton.setOnClickListener {
                    commentClickListener.onDeleteClick(comment)
                }
                binding.editButton.setOnClickListener {
                    commentClickListener.onEditClick(comment)
                }
                binding.editButton.visibility = View.VISIBLE
                binding.deleteButton.visibility = View.VISIBLE
                binding.likeButton.isEnabled = false
                binding.replyButton.visibility = View.GONE
            } else {
                // Karma changes locally before the listener is told, and notifyItemChanged rebinds
                // this row so the new count shows.
                binding.likeButton.setOnClickListener {
                    vote(position, comment, 1)
                    commentClickListener.onVoteClick(comment, true, position)
                    notifyItemChanged(position)
                }
                binding.replyButton.setOnClickListener {
                    commentClickListener.onReplyClick(comment)
                }
                binding.editButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.likeButton.isEnabled = true
                binding.replyButton.visibility = View.VISIBLE
            }
        } ?: run {
            // With nobody signed in, edit and delete are hidden, and like and reply are disabled.
            binding.editButton.visibility = View.GONE
            binding.deleteButton.visibility = View.GONE
            binding.likeButton.isEnabled = false
            binding.replyButton.isEnabled = false
        }
        val membershipBadgeAdapter = MembershipBadgeAdapter()
        binding.membershipBadgeRecyclerView.adapter = membershipBadgeAdapter
        membershipBadgeAdapter.submitList(comment.activeMemberships)

        // Applies the bindings now instead of on the next frame, so the row has its content before
        // it is measured.
        binding.executePendingBindings()
    }

}
