/*
 * Exposes entry details, video data and post-vote results as LiveData, each driven by a private
 * trigger LiveData that the public functions set to an id. Setting a trigger makes its switchMap
 * start a new IO-dispatched liveData block that forwards the repository result via emitSource. All
 * three requests share isLoading and report errors to toastLiveData. Video data can also be built
 * from the loaded entry instead of fetched. Playback progress is read and written through the
 * entry repository on separate IO coroutines, with reads returned by callback.
 */
package com.ralderel.mediaplayer.ui.entry

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.base.getSecondsFromFormattedDuration
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.model.VideoEntry
import com.ralderel.mediaplayer.repository.EntryRepository
import com.ralderel.mediaplayer.repository.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EntryDetailViewModel
@Inject
constructor(private val entryRepository: EntryRepository, private val videoRepository: VideoRepository) : LiveCoroutinesViewModel() {

    //for entries
    private val entryFetchingLiveData = MutableLiveData<Int>()

    //for videos
    private val videoFetchingLiveData = MutableLiveData<Int>()
    private val localVideoLiveData = MutableLiveData<VideoEntry?>()
    // Merges remote and locally built video data, so observers see whichever source changed last.
    val videoLiveData = MediatorLiveData<VideoEntry?>()

    //for voting on posts
    private val postVotePostingLiveData = MutableLiveData<Int>()

    val isLoading = ObservableBoolean(false)
    val toastLiveData = MutableLiveData<String?>()
    var actionReady = ObservableBoolean(false)

    // switchMap drops the previous request's LiveData when a new id arrives and runs only while
    // this LiveData is observed, here through videoLiveData.
    val remoteVideoLiveData =
        videoFetchingLiveData.switchMap { video ->
            isLoading.set(true)
            // Running in the ViewModel's scope cancels the block when the ViewModel is cleared.
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {

                val result =
                    videoRepository
                        .fetchEntry(video,
                            onSuccess = { isLoading.set(false) },
                            onError = { message ->
                                toastLiveData.postValue(message)
                                isLoading.set(false)
                            })
                        .asLiveData()

                // emitSource keeps forwarding every later value of the repository result, not just
                // the first.
                emitSource(result)
            }
        }

    val entryLiveData =
        entryFetchingLiveData.switchMap { entry ->
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                val result = entryRepository
                    .fetchEntry(entry,
                        onSuccess = { isLoading.set(false) },
                        onError = { message ->
                            toastLiveData.postValue(message)
                            isLoading.set(false)
                        }).asLiveData()
                emitSource(result)
            }
        }

    val postVoteResponseLiveData =
        postVotePostingLiveData.switchMap { postId ->
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                val result = entryRepository
                    .votePost(postId,
                        onSuccess = { isLoading.set(false) },
                        onError = { message ->
                            toastLiveData.postValue(message)
                            isLoading.set(false)
                        }).asLiveData()
                emitSource(result)
            }
        }

    // Must come after the property declarations above, because Kotlin initializes them in order
    // and remoteVideoLiveData has to exist before it is added as a source.
    init {
        videoLiveData.addSource(remoteVideoLiveData) { videoLiveData.value = it }
        videoLiveData.addSource(localVideoLiveData) { videoLiveData.value = it }
    }

    fun voteComment(post_id: Int) {
        // setValue must be called on the main thread. Each assignment, even of the same id, builds
        // a new liveData block and starts a new request.
        postVotePostingLiveData.value = post_id
    }

    fun fetchEntryDetail(id: Int) {
        entryFetchingLiveData.value = id
    }

    fun fetchVideoDetail(id: Int) {
        // Reuse the video data already loaded with the entry, if any
        val response = entryLiveData.value?.videoData
        // entryLiveData.value is non-null only after an entry has loaded while observed. Without
        // it, the video is fetched remotely.
        if (response != null) {
            // postValue delivers asynchronously and writes straight to the mediator, bypassing
            // localVideoLiveData.
            videoLiveData.postValue(
                VideoEntry(id, response.files)
            )
        } else {
            videoFetchingLiveData.value = id
        }
    }

    fun getProgress(id: Int, onCompletion: (progress: Float?) -> Unit) {
        val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            println("Caught during database activity --> $throwable")
        }

        // The scope is not tied to the ViewModel. onCompletion runs on an IO thread, and it is
        // skipped if the repository throws.
        CoroutineScope(Dispatchers.IO).launch(errorHandler) {
            val progress = entryRepository.getProgress(id)
            onCompletion(progress)
        }

    }

    fun getFormattedProgress(entry: Entry, onCompletion: (progress: Int?) -> Unit) {
        getProgress(entry.id) {
            if (it != null) {
                val seconds = getSecondsFromFormattedDuration(entry.videoDuration)
                // Example: 30F stored progress and a duration of 120 seconds give 30 / 120 * 100 =
                // 25. A duration of zero or a progress of zero gives null.
                if (seconds > 0 && it > 0F) {
                    // toInt truncates, so 45.9 becomes 45. Results above 100 are not clamped.
                    onCompletion((it / seconds * 100).toInt())
                } else {
                    onCompletion(null)
                }
            } else {
                onCompletion(null)
            }
        }
    }

    fun updateProgress(progress: Float, entry: Entry) {

        val snapshot = EntryProgressSnapshot(entry.id, entry, progress)

        val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            println("Caught during snapshot activity --> $throwable")
        }

        // The write is not awaited and reports nothing back. Exceptions are only printed.
        CoroutineScope(Dispatchers.IO).launch(errorHandler) {
            entryRepository.updateProgress(snapshot)
        }
    }
}
