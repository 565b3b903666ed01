package com.ralderel.mediaplayer.model

import com.google.gson.annotations.SerializedName as b_2
import android.os.Parcelable
import com.ralderel.mediaplayer.persistence.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
    @field:b_2("comment_ID") var id: Int,
    @field:b_2("comment_post_ID") var postId: Int,
    @field:b_2("comment_author") var author: String,
    @field:b_2("comment_date_gmt") var dateGmt: String,
    @field:b_2("comment_content") var content: String,
    @field:b_2("comment_karma") var karma: Int,
    @field:b_2("comment_approved") var approvalStatus: String,
    @field:b_2("comment_type") var type: String,
    @field:b_2("comment_parent") var parent: Int,
    @field:b_2("user_id") var userId: Int,
    var avatarUrl: String? = null,
    var memberships: List<Membership> = emptyList(),
    var replies: List<Comment> = emptyList(),
    var expanded: Boolean = false,
    var parentAuthorName: String? = null,
    var blocked: Boolean = false
) : BaseModel(), Parcelable {

    /**
     * Returns every descendant, each reply's own subtree before the direct replies. For example,
     * if A has reply B and B has reply C, this gives [C, B].
     */
    /** The author's memberships that are active now, for the badges beside the name. */
    val activeMemberships: List<Membership>
        get() = memberships.filter { it.isActive }

    fun allReplies(): List<Comment> {
        val result = mutableListOf<Comment>()

        replies.forEach { result.addAll(it.allReplies()) }
        result.addAll(replies)

        return result.toList()
    }

    /**
     * Sets blocked on this comment and on every descendant, clearing it where userId is not in
     * blockedIds.
     */
    fun setRepliesBlockedState(blockedIds: List<Int>) {
        blocked = blockedIds.contains(userId)

        for (comment in replies) {
            comment.setRepliesBlockedState(blockedIds)
        }
    }
}
