/*
 * Holds the state for a single post screen. On creation it reads a post id from saved state and
 * loads that entry from the repository on the IO dispatcher, publishing the entry, a refreshing
 * flag and any error through LiveData. The other methods act on the loaded post: opening its
 * video, sharing its link, voting for it, and showing links in a Chrome custom tab. Calling
 * preWarmChromeActivity before presentChromeActivity lets the tab use a warmed, session-bound
 * builder; otherwise the builder stays plain.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.repository.EntryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class PostViewModel(var entryRepository: EntryRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    var error: MutableLiveData<Exception> = MutableLiveData()
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var post: MutableLiveData<Entry?> = MutableLiveData()

    val playing: MutableLiveData<Boolean> = MutableLiveData(true)
    val fullscreen: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasLiked: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * These lateinit fields are set only inside the service connection callback, so reading them
     * before Chrome connects throws.
     */
    lateinit var serviceConnection: CustomTabsServiceConnection
    lateinit var client: CustomTabsClient
    lateinit var session: CustomTabsSession
    /**
     * Replaced with a session-bound builder once a session exists.
     */
    var customTabsBuilder = CustomTabsIntent.Builder()

    init {
        // With no "postId" key, nothing is fetched and post stays null.
        val postId = savedStateHandle.get<Int>("postId")
        postId?.let {
            fetchPost(it)
        }
    }

    private fun fetchPost(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs off the main thread.
            isRefreshing.postValue(true)
            try {
                val entry = entryRepository.fetchPost(id)
                // Runs before postValue, so observers only ever receive the processed entry.
                entry.processSynopsis()
                post.postValue(entry)
                Log.d("Post View Model", "✅ Got Post $id")
            } catch (e: UnknownHostException) {
                // Do nothing, no internet connection
            } catch (e: Exception) {
                error.postValue(e)
            }
            // Reached after success and after either caught failure, so the spinner is cleared in
            // those cases.
            isRefreshing.postValue(false)
        }
    }

    fun openYoutubeLink(context: Context) {
        // Does nothing until a post with a video id has loaded.
        post.value?.videoDetail?.id?.let {
            val youtubeIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse("vnd.youtube:$it"))
            // Tries the YouTube app scheme first and falls back to the web watch URL only if no
            // activity handles it.
            try {
                context.startActivity(youtubeIntent, null)
            } catch (e: ActivityNotFoundException) {
                val webIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=$it"))
                context.startActivity(webIntent, null)
            }
        }
    }

    fun preWarmChromeActivity(context: Context, link: String) {
        serviceConnection = object : CustomTabsServiceConnection() {
            // Called asynchronously after the bind below succeeds, not during
            // preWarmChromeActivity itself.
            override fun onCustomTabsServiceConnected(name: ComponentName, mClient: CustomTabsClient) {
                Log.d("Service", "Connected")
                client = mClient
                client.warmup(0)

                val callback = RabbitCallback()
                // This local session shadows the property, hence the this@PostViewModel qualifiers
                // below.
                val session = mClient.newSession(callback)
                link.let {
                    if (session != null) {
                        this@PostViewModel.session = session
                        // Hints the link to Chrome so it can start loading it ahead of launch.
                        this@PostViewModel.session.mayLaunchUrl(Uri.parse(link), Bundle(), null)
                        customTabsBuilder = CustomTabsIntent.Builder(this@PostViewModel.session)
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {

            }
        }

        Log.d("start","attempt")
        val packageName = "com.android.chrome"

        // A false result means no session, and the builder stays plain.
        val connected =
            CustomTabsClient.bindCustomTabsService(context, packageName, serviceConnection)
        if (connected) {
            Log.d("start","connected")
        } else {
            Log.d("start","$connected")
        }
    }

    /**
     * Uses whatever builder is current: session-bound if the connection has completed, plain
     * otherwise.
     */
    fun presentChromeActivity(context: Context, url: String) {
        try {
            customTabsBuilder.build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // A missing browser is reported through error rather than thrown.
            error.postValue(Exception("The default Chrome browser must be installed and enabled to view this content."))
        }
    }

    fun sharePost(context: Context) {
        // Sharing is skipped until a post has loaded.
        post.value?.let {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, it.name)
                putExtra(Intent.EXTRA_TEXT, it.link)
            }

            val shareIntent = Intent.createChooser(sendIntent, "Share URL")
            context.startActivity(shareIntent, null)
        }
    }

    fun toggleFullscreen() {
        // The !! holds because fullscreen is initialised to false.
        fullscreen.postValue(!fullscreen.value!!)
    }

    fun votePost() {
        // Once a vote has succeeded, later calls return without contacting the repository.
        if (hasLiked.value == true) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // With no post loaded, the coroutine ends without voting.
                val idToVote = post.value?.id ?: return@launch
                entryRepository.votePost(idToVote)
                // hasLiked is set only after votePost returns without throwing.
                hasLiked.postValue(true)
            } catch (e: Exception) {
                error.postValue(e)
            }
        }
    }

    // Logs the navigation events reported by the custom tab.
    class RabbitCallback: CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            Log.d("Nav", "test")
            when (navigationEvent) {
                NAVIGATION_STARTED -> Log.d("Navigation", "Start")
                NAVIGATION_FINISHED -> Log.d("Navigation", "Finished")
                NAVIGATION_FAILED -> Log.d("Navigation", "Failed")
                NAVIGATION_ABORTED -> Log.d("Navigation", "Aborted")
                TAB_SHOWN -> Log.d("Navigation", "Tab Shown")
                TAB_HIDDEN -> Log.d("Navigation", "Tab Hidden")
                else -> Log.d("Navigation", "Else")
            }
        }
    }
}
