/*
 * Draws one comment row inside a lazy list, followed by a divider. The five action callbacks are
 * passed through unchanged, and a tap on the row toggles this comment in the shared expanded list.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.Comment

@Composable
fun LazyItemScope.CommentListItem(
    comment: Comment,
    voteTapped: (Comment) -> Unit,
    replyTapped: (Comment) -> Unit,
    editTapped: (Comment) -> Unit,
    deleteTapped: (Comment) -> Unit,
    reportTapped: (Comment) -> Unit,
    isExpanded: SnapshotStateList<Comment>?,
) {
    // The click handler ignores its argument and toggles the captured comment; when isExpanded is
    // null, taps change nothing.
    CommentRowView(
        comment = comment,
        modifier = Modifier.padding(horizontal = 8.dp),
        voteTapped = voteTapped,
        replyTapped = replyTapped,
        editTapped = editTapped,
        deleteTapped = deleteTapped,
        reportTapped = reportTapped,
        onClick = ToggleExpandedComment(
            isExpanded = isExpanded,
            comment = comment,
        ),
    )

    // The divider follows every row, so the last row also gets one.
    Divider()
}
