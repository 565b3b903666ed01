/*
 * Holds one comment as parsed by Gson through the serialized names, and is Parcelable so it can be
 * passed between components. Replies form a tree of nested Comment objects. The fields with
 * defaults hold data that is set after parsing, such as the avatar, memberships and display flags.
 */
package com.ralderel.mediaplayer.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.ralderel.mediaplayer.persistence.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
    @field:SerializedName("comment_ID") var id: Int,
    @field:SerializedName("comment_post_ID") var postId: Int,
    @field:SerializedName("comment_author") var author: String,
    @field:SerializedName("comment_date_gmt") var dateGmt: String,
    @field:SerializedName("comment_content") var content: String,
    @field:SerializedName("comment_karma") var karma: Int,
    @field:SerializedName("comment_approved") var approvalStatus: String,
    @field:SerializedName("comment_type") var type: String,
    @field:SerializedName("comment_parent") var parent: Int,
    @field:SerializedName("user_id") var userId: Int,
    var avatarUrl: String? = null,
    var memberships: List<Membership> = emptyList(),
    var replies: List<Comment> = emptyList(),
    var expanded: Boolean = false,
    var parentAuthorName: String? = null,
    var blocked: Boolean = false
) : BaseModel(), Parcelable {

    /** The author's memberships that are active now, for the badges beside the name. */
    val activeMemberships: List<Membership>
        get() = memberships.filter { it.isActive }

    /**
     * The deepest replies come first and the comment itself is left out: if A has replies B and D,
     * and B has reply C, the result is C, B, D.
     */
    fun allReplies(): List<Comment> {
        val result = mutableListOf<Comment>()

        replies.forEach { result.addAll(it.allReplies()) }
        result.addAll(replies)

        return result.toList()
    }

    /**
     * This comment's own flag is set too, so every node ends up blocked exactly when its userId is
     * in blockedIds, and others are reset to false.
     */
    fun setRepliesBlockedState(blockedIds: List<Int>) {
        blocked = blockedIds.contains(userId)

        for (comment in replies) {
            comment.setRepliesBlockedState(blockedIds)
        }
    }
}
