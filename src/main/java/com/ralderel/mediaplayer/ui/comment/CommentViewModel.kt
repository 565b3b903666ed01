/*
 * The code drives a comment screen. Each user action (create, edit, delete, vote, fetch one) is
 * written into a private MutableLiveData trigger. setup() maps each trigger with switchMap onto a
 * coroutine liveData that runs the repository call on the IO dispatcher and re-emits its Flow as
 * LiveData. The repository callbacks clear isLoading, and errors become readable text on
 * toastLiveData. The paged list comes from a Pager whose factory hands back commentDataSource,
 * which invalidate() swaps for a fresh source.
 */
package com.ralderel.mediaplayer.ui.comment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.CommentCreationRequest
import com.ralderel.mediaplayer.model.CommentEditRequest
import com.ralderel.mediaplayer.model.CommentSort
import com.ralderel.mediaplayer.model.CommentVoteRequest
import com.ralderel.mediaplayer.network.CommentClient
import com.ralderel.mediaplayer.network.CommentError
import com.ralderel.mediaplayer.repository.CommentDataSource
import com.ralderel.mediaplayer.repository.CommentRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class CommentViewModel @Inject constructor(private val commentRepository: CommentRepository, private val commentClient: CommentClient, private var commentDataSource: CommentDataSource) : LiveCoroutinesViewModel() {

    /**
     * Assigned by setup(), which init runs, so they are set before any caller can read them.
     * resetLiveData() reassigns them, so observers still holding the old objects get no further
     * results.
     */
    lateinit var singleCommentResponseLiveData: LiveData<Comment>
    lateinit var commentCreationResponseLiveData: LiveData<Comment>
    lateinit var commentDeleteResponseLiveData: LiveData<Boolean>
    lateinit var commentEditResponseLiveData: LiveData<Boolean>
    lateinit var commentVoteResponseLiveData: LiveData<Int>

    /**
     * Read by createComment, the paging factory and invalidate(), so it should be set before those
     * run; until then it stays 0.
     */
    var postID: Int = 0
    var currentAccountID: Int? = null

    /**
     * Read only by invalidate(), which falls back to KARMA when the value is null.
     */
    var sortType: MutableLiveData<CommentSort> = MutableLiveData(CommentSort.KARMA)

    /**
     * Copied into the data source each time the paging factory runs.
     */
    var staticComments: List<Comment>? = null

    private var commentCreationPostingLiveData = MutableLiveData<CommentCreationRequest>()
    private var commentDeletePostingLiveData = MutableLiveData<Int>()
    private var commentEditPostingLiveData = MutableLiveData<CommentEditRequest>()
    private var commentVotePostingLiveData = MutableLiveData<CommentVoteRequest>()
    private var singleCommentPostingLiveData = MutableLiveData<Int>()
    val isLoading = ObservableBoolean(false)
    var toastLiveData = MutableLiveData<String>()

    init {
        setup()
    }

    fun setup() {

        // Because of switchMap, a new id drops the previous inner liveData, so only the latest
        // request's result reaches observers. The loading flag is raised when the trigger changes,
        // and the callbacks lower it on success or error.
        singleCommentResponseLiveData = singleCommentPostingLiveData.switchMap { id ->
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(commentRepository.singleComment(id, onSuccess = { isLoading.set(false) }, onError = { msg ->
                    toastError(msg)
                    isLoading.set(false)
                }).asLiveData())
            }
        }

        commentCreationResponseLiveData = commentCreationPostingLiveData.switchMap { data ->
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(commentRepository.createComment(data, onSuccess = { isLoading.set(false) }, onError = { msg ->
                    toastError(msg)
                    isLoading.set(false)
                }).asLiveData())
            }
        }

        commentDeleteResponseLiveData = commentDeletePostingLiveData.switchMap { data ->
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(commentRepository.deleteComment(data, onSuccess = { isLoading.set(false) }, onError = { msg ->
                    toastError(msg)
                    isLoading.set(false)
                }).asLiveData())
            }
        }

        commentEditResponseLiveData = commentEditPostingLiveData.switchMap { data ->
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(commentRepository.editComment(data.commentID, data.content, onSuccess = { isLoading.set(false) }, onError = { msg ->
                    toastError(msg)
                    isLoading.set(false)
                }).asLiveData())
            }
        }

        // The vote direction and list position are passed straight through to the repository, and
        // the resulting Int is exposed as-is.
        commentVoteResponseLiveData = commentVotePostingLiveData.switchMap { data ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(commentRepository.voteComment(data.commentID, data.voteType, data.position, onSuccess = { isLoading.set(false) }, onError = { msg ->
                    toastError(msg)
                    isLoading.set(false)
                }).asLiveData())
            }
        }
    }

    /**
     * The factory runs on every invalidation and reads commentDataSource at that moment, so it
     * returns whatever instance invalidate() last assigned. cachedIn keeps loaded pages for the
     * life of viewModelScope.
     */
    val listData: Flow<PagingData<Comment>> = Pager(PagingConfig(pageSize = 30), pagingSourceFactory = {
        commentDataSource.apply {
            this.staticComments = this@CommentViewModel.staticComments
            this.entryID = postID
        }
    }).flow.cachedIn(viewModelScope)

    /**
     * Invalidating the current source makes the Pager call the factory again. The factory then
     * returns the replacement built here, which carries the current post and sort, with KARMA used
     * when sortType holds null.
     */
    fun invalidate() {
        commentDataSource.invalidate()
        commentDataSource = CommentDataSource(commentClient).apply {
            entryID = postID
            sort = sortType.value ?: CommentSort.KARMA
        }
    }

    /**
     * For example, a message equal to SelfVote.key posts SelfVote.nicename, and any unmatched
     * message posts "Unknown Error". postValue is used because the callbacks may run off the main
     * thread.
     */
    private fun toastError(message: String) {
        toastLiveData.postValue(when (message) {
            CommentError.CommentErrorType.SelfVote.key -> CommentError.CommentErrorType.SelfVote.nicename
            CommentError.CommentErrorType.VoteOneTime.key -> CommentError.CommentErrorType.VoteOneTime.nicename
            else -> "Unknown Error"
        })
    }

    /**
     * Setting value directly requires the main thread. The request takes the current postID, and
     * parent may be null.
     */
    fun createComment(content: String, parent: Int?) {
        commentCreationPostingLiveData.value = CommentCreationRequest(postID, content, parent)
    }

    fun editComment(commentID: Int, content: String) {
        commentEditPostingLiveData.value = CommentEditRequest(commentID, content)
    }

    fun deleteComment(commentID: Int) {
        commentDeletePostingLiveData.value = commentID
    }

    fun singleComment(commentID: Int) {
        singleCommentPostingLiveData.value = commentID
    }

    fun voteComment(commentID: Int, up: Boolean, position: Int) {
        // Maps up to 1 and down to -1 before queuing the request.
        commentVotePostingLiveData.value = CommentVoteRequest(commentID, if (up) 1 else -1, position)
    }

    /**
     * Replaces every trigger and the toast stream, then reruns setup() so the public response
     * LiveData follow the new triggers. Observers must subscribe again to see results.
     */
    fun resetLiveData() {
        commentCreationPostingLiveData = MutableLiveData()
        commentEditPostingLiveData = MutableLiveData()
        commentDeletePostingLiveData = MutableLiveData()
        commentVotePostingLiveData = MutableLiveData()
        singleCommentPostingLiveData = MutableLiveData()
        toastLiveData = MutableLiveData()
        setup()
    }


}
