/*
 * Holds the error string from a failed comment API call and maps the known comment error codes to
 * display text.
 */
package com.ralderel.mediaplayer.network

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class CommentError {
    @SerializedName("error")
    var error: String? = null

    enum class CommentErrorType {
        @Json(name="wc_self_vote")
        SelfVote,
        @Json(name="wc_vote_only_one_time")
        VoteOneTime;

        val nicename: String
        get() = when (this) {
            SelfVote -> "Cannot vote on your own comments"
            VoteOneTime -> "Can only vote one time"
        }

        val key: String
        get() = when (this) {
            SelfVote -> "wc_self_vote"
            VoteOneTime -> "wc_vote_only_one_time"
        }
    }
}
