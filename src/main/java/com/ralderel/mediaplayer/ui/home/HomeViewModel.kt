/*
 * Supplies the home screen with LiveData for a layout, a refresh flag, an error and a list of
 * entries still in progress, all loaded from the repository in coroutines on the IO dispatcher.
 * Because the work runs off the main thread, every update uses postValue. Construction starts both
 * loads and refresh reruns them; the two run independently, so either may finish first.
 */
package com.ralderel.mediaplayer.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.extensions.toSeconds
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.HomeLayout
import com.ralderel.mediaplayer.repository.EntryRepository
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
  var entryRepository: EntryRepository
) : ViewModel() {
  //Data output
  var error = MutableLiveData<Exception?>()
  var isRefreshing = MutableLiveData(false)
  var homeLayout = MutableLiveData<HomeLayout?>()
  var continueWatchingEntries = MutableLiveData<List<Entry>>()

  init{

    fetchContinueWatching()
    fetchCategories()
  }

  fun fetchCategories(){
    viewModelScope.launch(Dispatchers.IO) {
      // Raised before the request and lowered after whichever branch ran, so the flag also clears
      // when the load fails.
      isRefreshing.postValue(true)

      try{
        val layout = entryRepository.fetchHomeLayout()
        homeLayout.postValue(layout)
        Log.d("Home View Model", "✅ Got Categories")
      } catch(error: UnknownHostException) {
        // No connection: keep the current layout without reporting an error
      }
      catch(exception: Exception){
        error.postValue(exception)
      }

      isRefreshing.postValue(false)
    }
  }

  fun fetchContinueWatching(){
    viewModelScope.launch(Dispatchers.IO){
      val snaps = entryRepository.getSnapshots()

      continueWatchingEntries.postValue(
        snaps
          .sortedByDescending{ it.modificationDate }
          .filter {
            val progress = it.progress
            val duration = it.entry.videoDuration
            // An entry counts as finished once its progress reaches 99% of its duration; with no
            // duration, or one that cannot convert to seconds, it stays in the list.
            val isFinished =
              if(duration == null) false
              else {
                val durationInSeconds = duration.toSeconds()

                if(durationInSeconds == null) false
                else (progress / durationInSeconds) >= 0.99
              }

            !isFinished
          }
          .map{ it.entry }

      )
    }
  }

  suspend fun getProgress(entryId: Int): Float? {
    return entryRepository.getProgress(entryId)
  }

  fun refresh(){
    fetchCategories()
    fetchContinueWatching()
  }
}
