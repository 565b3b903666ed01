/*
 * Holds the "error" string Gson reads from a comment reply and defines two vote error codes, each
 * with its wire key and a readable message. The class itself never turns the error string into an
 * enum constant.
 */
package com.ralderel.mediaplayer.data.source.remote;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public final class CommentError {

    // Attributes

    @SerializedName("error")
    private String error;

    // Getters and Setters

    public final String getError() {
        return error;
    }

    public final void setError(final String property) {
        error = property;
    }

    // Comment Error Types

    public static enum CommentErrorType {

        /**
         * The SerializedName value and the string getKey returns are written separately, so change
         * both together or Gson parsing and getKey will disagree.
         */
        @SerializedName("wc_self_vote")
        SelfVote,
        @SerializedName("wc_vote_only_one_time")
        VoteOneTime;

        /**
         * Built once at class load from values(), so getEntries lists SelfVote then VoteOneTime in
         * declaration order.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final String getKey() {
            String key;
            switch (this) {
                case SelfVote:
                    key = "wc_self_vote";
                    break;
                case VoteOneTime:
                    key = "wc_vote_only_one_time";
                    break;
                // Unreachable with the two current constants; a constant added without its own
                // case here throws NoWhenBranchMatchedException when getKey is called on it.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return key;
        }

        public final String getNicename() {
            String nicename;
            switch (this) {
                case SelfVote:
                    nicename = "Cannot vote on your own comments";
                    break;
                case VoteOneTime:
                    nicename = "Can only vote one time";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return nicename;
        }
    }

    public static final int $stable = 8;
}
