/*
 * Binds paged comments into rows that can expand to show their replies. Rows offer edit and delete
 * on the signed-in user's own comments and let other comments be liked and replied to. At most one
 * row is expanded at a time, tracked by mExpandedPosition, and toggling rebinds both the old and
 * the new row. Likes are applied locally through voteRegistry before the listener is told, and the
 * same registry instance goes to every nested reply adapter, so all of them read one map.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.mediaplayer.adapter.common.CommentClickListener
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.CommentRowBinding
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.model.Comment

class CommentAdapter(
    val commentClickListener: CommentClickListener<Comment>,
    val currentAccount: Account?
) : PagingDataAdapter<Comment, CustomViewHolder>(Companion) {
    /**
     * -1 means no row is expanded.
     */
    private var mExpandedPosition = -1
    /**
     * Maps a comment id to the net vote cast from this adapter.
     */
    private var voteRegistry: MutableMap<Int, Int> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            CommentRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun vote(position: Int, comment: Comment, value: Int) {
        val currentCommentVote = voteRegistry.get(comment.id)
        currentCommentVote?.let {
            // A second vote in the same direction is ignored; for example, a stored +1 followed by
            // another +1 returns without changing karma.
            if ((it > 0 && value > 0) || (it < 0 && value < 0)) {
                return
            }
            // An opposite vote cancels the stored one: +1 then -1 stores 0 and lowers karma by 1,
            // and a stored 0 then accepts a vote in either direction.
            voteRegistry[comment.id] = it + value
            comment.karma = comment.karma + value
        } ?: run {
            voteRegistry[comment.id] = value
            comment.karma = comment.karma + value
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // The index is checked against the loaded snapshot, so the last row is the last loaded
        // one. The margin is in pixels and is reset otherwise because holders are recycled.
        if (position == this.snapshot().items.lastIndex) {
            // add some bottom margin to the last item
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = 200
            holder.itemView.layoutParams = params
        } else {
            // reset margin
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = 0
            holder.itemView.layoutParams = params
        }

        val comment = getItem(position)
        val binding = holder.binding as CommentRowBinding

        // A fresh reply adapter is made on each bind and is only filled when the row is expanded.
        val repliesAdapter = CommentReplyAdapter(this.commentClickListener, this.currentAccount, this.voteRegistry)
        val isExpanded = position == mExpandedPosition

        comment!!
        binding.commentContentTextView.text = comment.content
        binding.repliesRecyclerView.visibility = if(isExpanded) View.VISIBLE else View.GONE
        // The label counts allReplies(), while the choice of wording checks the direct replies
        // list.
        val showText = if (comment.replies.size > 1) "${comment.allReplies().size} Replies" else "1 reply"
        val hideText = if(comment.replies.size > 1) "Hide Replies" else "Hide Reply"
        binding.repliesButton.text = if (isExpanded) hideText else showText

        if(isExpanded){
            repliesAdapter.submitList(comment.allReplies())
        }

        binding.repliesButton.visibility = if(comment.replies.isEmpty()) View.GONE else View.VISIBLE
        binding.repliesAdapter = repliesAdapter
        binding.repliesButton.setOnClickListener {
            val previousExpandedPosition = mExpandedPosition
            // isExpanded is the value from this bind; the rebind triggered by notifyItemChanged
            // refreshes it, so each tap toggles.
            mExpandedPosition = if (isExpanded) -1 else position
            // The previously expanded row is rebound to collapse it, so only one row stays open.
            if (previousExpandedPosition != -1 && previousExpandedPosition != position) {
                notifyItemChanged(previousExpandedPosition)
            }
            notifyItemChanged(position)
        }

        // Own comments can be edited or deleted but not liked or replied to; each branch resets
        // the views it changes because holders are reused.
        if(this.currentAccount !== null){
            if(comment.userId == this.currentAccount.id) {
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
                // The vote is applied to the local karma first, then reported to the listener, and
                // then the row is rebound.
                binding.likeButton.setOnClickListener {
                    vote(position, comment, 1)
                    commentClickListener.onVoteClick(comment, true, position)
                    notifyItemChanged(position)
                }
                binding.replyButton?.setOnClickListener {
                    commentClickListener.onReplyClick(comment)
                }
                binding.editButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                // undo the own-comment state of a recycled row
                binding.likeButton.isEnabled = true
                binding.replyButton.visibility = View.VISIBLE
            }
        } else {
            // Without a signed-in account the row is view-only.
            binding.editButton.visibility = View.GONE
            binding.deleteButton.visibility = View.GONE
            binding.likeButton.isEnabled = false
            binding.replyButton.isEnabled = false
        }

        // A new badge adapter is created on each bind and lists the comment's active memberships.
        val membershipBadgeAdapter = MembershipBadgeAdapter()
        binding.membershipBadgeRecyclerView.adapter = membershipBadgeAdapter
        membershipBadgeAdapter.submitList(comment.activeMemberships)

        binding.comment = comment
        binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<Comment>() {
        override fun areContentsTheSame(
            oldItem: Comment,
            newItem: Comment
        ) = oldItem.id == newItem.id

        override fun areItemsTheSame(
            oldItem: Comment,
            newItem: Comment
        ) = oldItem === newItem
    }
}
