/*
 * Keeps the comment list for one post: it loads pages from the repository, marks replies using the
 * locally stored reported users, and reloads from page one after every change. The post id is read
 * once when the object is built, and without it nothing is fetched or posted. Each call runs in
 * viewModelScope, sets isRefreshing around its work and sends any exception to error. The UI picks
 * between a new comment, a reply and an edit by setting newCommentParent or editingComment, and
 * postContent reads them.
 */
package com.ralderel.mediaplayer.ui.post

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.CommentSort
import com.ralderel.mediaplayer.model.UserReport
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.persistence.UserReportDao
import com.ralderel.mediaplayer.repository.CommentRepository
import kotlinx.coroutines.launch

class CommentViewModel(
    var userReportDao: UserReportDao,
    var commentRepository: CommentRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // region State accessors
    var error = MutableLiveData<Exception>()
    var isRefreshing = MutableLiveData(false)
    /**
     * Holds the last page received; loadNextCommentsPage reads its to, total and currentPage, and
     * null means no page has loaded since the last refresh.
     */
    var commentsResponse = MutableLiveData<PagedResponse<Comment>?>()
    /**
     * Starts as an empty list rather than null, because fetchComments only appends to a non-null
     * value.
     */
    var commentData = MutableLiveData<List<Comment>?>(emptyList())
    /**
     * The setters below keep at most one of newCommentParent and editingComment non-null.
     */
    var newCommentParent = MutableLiveData<Comment?>(null)
    var editingComment = MutableLiveData<Comment?>(null)
    var deletingComment = MutableLiveData<Comment?>(null)
    var reportingComment = MutableLiveData<Comment?>(null)
    // endregion

    // region Private state
    private var sort: CommentSort = CommentSort.KARMA
    private var postId: Int? = null
    // endregion

    // region Initialization
    init {
        // Get the currentPost's postId from the SavedState Handle
        savedStateHandle.get<Int>("postId")?.let { postId ->
            this.postId = postId
            // Loads the first page right away. If the handle has no postId, the id stays null and
            // every call that needs it does nothing.
            fetchComments(postId)
        }
    }
    // endregion

    // region Private helpers
    private fun fetchComments(postId: Int, page: Int = 1) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                // The sort is read when the coroutine runs, so a sort change made earlier is
                // already applied here.
                commentRepository.fetchComments(postId, sort = sort.value, page = page).let { response ->
                    // Set `blockState` of comments
                    val usersToBlock =
                        userReportDao.getReportedUsers()?.map { user -> user.id }

                    // If the DAO returns null, no blocked state is set on this page.
                    if (usersToBlock != null) {
                        for (comment in response.data) {
                            comment.setRepliesBlockedState(usersToBlock)
                        }
                    }

                    // Stored before the merge so that pagination always sees the page that was
                    // fetched last.
                    commentsResponse.value = response

                    // Deduplicate and set new comments
                    commentData.value = commentData.value?.let { oldData ->
                        val seenIds = oldData.mapTo(HashSet<Int>()) { it.id }
                        val uniqueList = ArrayList<Comment>()

                        for (item in response.data) {
                            // HashSet.add returns false for an id it has already seen, so only
                            // ids not already in the list are kept, once each. For example, ids [3, 5,
                            // 3] become [3, 5].
                            if (seenIds.add(item.id)) {
                                uniqueList.add(item)
                            }
                        }
                        // Old ids [1, 2] and page ids [2, 3, 3] give [1, 2, 3].
                        oldData + uniqueList
                    }

                    Log.d("Comments View Model", "✅ Got Comments for post $postId")
                }
            } catch (ex: Exception) {
                // On failure, commentsResponse and commentData keep their previous values, and
                // isRefreshing is still cleared below.
                error.value = ex
            }

            isRefreshing.value = false
        }
    }
    // endregion

    // region Pagination
    fun loadNextCommentsPage() {
        postId?.let { postId ->
            commentsResponse.value?.let { response ->
                if (response.to < response.total) {
                    fetchComments(postId, page = response.currentPage + 1)
                }
            }
        }
    }
    // endregion

    // region Comment Management
    fun refreshComments() {
        // Both are cleared first, so the new first page replaces the list instead of being
        // appended, and pagination cannot go on from an old response.
        commentsResponse.value = null
        commentData.value = listOf<Comment>()
        postId?.let { postId ->
            fetchComments(postId)
        }
    }

    fun sortComments(sort: CommentSort) {
        this.sort = sort
        // Changing the sort always starts again from page one.
        refreshComments()
    }
    // endregion

    // region Interaction
    fun createComment(content: String) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                postId?.let { postId ->
                    commentRepository.createComment(postId, content, null)
                    // Reloads only after the server call succeeds, so a failed create leaves the
                    // list as it was.
                    refreshComments()
                }
            } catch (ex: Exception) {
                error.value = ex
            }
            isRefreshing.value = false
        }
    }

    fun editComment(commentId: Int, newContent: String) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                commentRepository.editComment(commentId, newContent)
                refreshComments()
            } catch (ex: Exception) {
                error.value = ex
            }
            isRefreshing.value = false
        }
    }

    fun deleteComment(commentId: Int) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                commentRepository.deleteComment(commentId)
                refreshComments()
            } catch (ex: Exception) {
                error.value = ex
            }
            isRefreshing.value = false
        }
    }

    fun voteComment(commentId: Int) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                commentRepository.voteComment(commentId)
                refreshComments()
            } catch (ex: Exception) {
                error.value = ex
            }
            isRefreshing.value = false
        }
    }

    fun replyToComment(parentId: Int, replyContent: String) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                postId?.let { postId ->
                    commentRepository.createComment(postId, replyContent, parentId)
                    refreshComments()
                }
            } catch (ex: Exception) {
                error.value = ex
            }
            isRefreshing.value = false
        }
    }

    fun reportUser(userId: Int) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                // The report is stored locally, and the reload applies the blocked state again
                // with the updated list.
                userReportDao.insertUserId(UserReport(userId))
                refreshComments()
            } catch (ex: Exception) {
                error.value = ex
            }
            isRefreshing.value = false
        }
    }

    fun undoReportUser(userId: Int) {
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                // Removes the stored report; the reload then sets blocked state from the remaining
                // reported users only.
                userReportDao.removeReportedUser(UserReport(userId))
                refreshComments()
            } catch (ex: Exception) {
                error.value = ex
            }
            isRefreshing.value = false
        }
    }
    // endregion

    // region UI APIs
    fun postContent(string: String) {
        // Editing takes priority over replying, and replying takes priority over a new top-level
        // comment.
        var target = editingComment.value
        if (target != null) {
            editComment(target.id, string)
            return
        }

        target = newCommentParent.value
        if (target != null) {
            replyToComment(target.id, string)
            return
        }

        createComment(string)
    }

    fun setParentComment(parent: Comment) {
        // Clearing editingComment stops postContent from treating the text as an edit.
        newCommentParent.value = parent
        editingComment.value = null
    }

    fun setCreateComment() {
        // With both cleared, postContent falls through to createComment.
        newCommentParent.value = null
        editingComment.value = null
    }

    fun setEditingComment(editingComment: Comment) {
        this.editingComment.value = editingComment
        // Clearing the parent makes sure the next postContent edits this comment instead of
        // replying.
        newCommentParent.value = null
    }
    // endregion
}
