/*
 * Keeps the current Cast connection state and opens the media route dialog that fits it.
 * initialise fetches the shared CastContext, registers this object as its state listener and posts
 * the present state, and later changes arrive through onCastStateChanged.
 * presentMediaRouteFragment reads castingState to choose between the route chooser and the route
 * controller dialog. Until initialise succeeds the state stays UNKNOWN, so the chooser is offered.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

class MediaRouteViewModel : ViewModel(), CastStateListener {

    /**
     * Matches only routes that support remote playback, and is handed to the chooser dialog so
     * that it lists those devices.
     */
    val mSelector: MediaRouteSelector
    val mDialogFactory: MediaRouteDialogFactory = MediaRouteDialogFactory.getDefault()

    /**
     * Starts as UNKNOWN and becomes null when a reported Cast state int matches no CastingState
     * entry.
     */
    val castingState = MutableLiveData<CastingState?>(CastingState.UNKNOWN)

    init {
        mSelector = MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()
    }

    fun initialise(context: Context) {
        // Any failure, including reading result from a task that did not succeed, is swallowed: no
        // listener is registered and castingState keeps its previous value.
        try {
            // Callbacks of the shared instance lookup run directly on the calling thread
            val castContext = CastContext.getSharedInstance(context) { runnable -> runnable.run() }.result
            castContext.addCastStateListener(this)
            // postValue applies the value on the main thread later, so castingState.value may
            // still hold the old state right after this call.
            castingState.postValue(CastingState.invoke(castContext.castState))
        } catch (e: Exception) {
        }
    }

    override fun onCastStateChanged(newState: Int) {
        castingState.postValue(CastingState.invoke(newState))
    }

    fun presentMediaRouteFragment(fragmentManager: FragmentManager) {
        val showChooser = shouldShowChooserFragment()

        val content: String
        val dialogFragment: DialogFragment
        if (showChooser) {
            content = "MediaRouteChooserDialogFragment"
            dialogFragment = mDialogFactory.onCreateChooserDialogFragment().apply {
                setRouteSelector(mSelector)
            }
        } else {
            content = "MediaRouteControllerDialogFragment"
            dialogFragment = mDialogFactory.onCreateControllerDialogFragment()
        }

        fragmentManager.beginTransaction().add(dialogFragment, content).commitAllowingStateLoss()
    }

    /**
     * A null state falls to else, so the controller dialog is chosen.
     */
    fun shouldShowChooserFragment(): Boolean =
        when (castingState.value) {
            CastingState.NOT_CONNECTED,
            CastingState.UNKNOWN,
            CastingState.NO_DEVICES_AVAILABLE -> true
            else -> false
        }

    enum class CastingState(val value: Int) {
        CONNECTED(CastState.CONNECTED),
        CONNECTING(CastState.CONNECTING),
        NOT_CONNECTED(CastState.NOT_CONNECTED),
        NO_DEVICES_AVAILABLE(CastState.NO_DEVICES_AVAILABLE),
        UNKNOWN(0);

        companion object {
            operator fun
                    invoke(value: Int): CastingState? =
                values().find { it.value == value }
        }
    }
}
