/*
 * Lists four comment states: Pending, Confirmed, Error and Unknown, in declaration order.
 */
package com.ralderel.mediaplayer.model

enum class CommentStatus {
    Pending,
    Confirmed,
    Error,
    Unknown,
}
