/*
 * Wraps one untyped target object whose type is fixed by an integer kind, so one class can act as
 * a remote-service callback, a media source, an image loader sink and several small adapters. Each
 * constructor sets kind and target together. Every method casts target to the type it needs, so
 * calling a method on a holder built for a different kind fails at that cast. Some methods read
 * nested state on the target, such as a PlayerState's pending renderer count or a
 * SessionController's store. Others hand work to a Handler, executor or Messenger reached through
 * the target.
 */
package app.media.session

import android.app.Notification
import android.content.ComponentName
import android.graphics.Bitmap
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseArray
import android.view.SurfaceView
import android.window.SurfaceSyncGroup
import androidx.media3.common.n0
import androidx.media3.common.v0_2
import app.audio.AudioErrorAction
import app.audio.AudioSinkHolder
import app.binder.BinderProxy
import app.binder.ParcelableWrapper
import app.callback.PlaybackCallback
import app.coroutine.RendererSource
import app.error.TaskRunnable
import app.dordevik.contract.ActivityContract
import app.dordevik.contract.ResultCallback
import app.dordevik.functionrefs.ViewBinder
import app.dordevik.result.ResultHandler
import app.graphics.BitmapUtils
import app.image.ImageListener
import app.image.ImageLoaderSink
import app.image.ImageRequest
import app.image.ImageResponse
import app.io.Timeline
import app.log.Logger
import app.media.MediaSessionHandle
import app.playback.AudioFormatConfig
import app.playback.PlayerState
import app.player.PlayerConfig
import app.remote.ServiceCallback
import app.service.ServiceDescriptor
import app.service.ServiceStub
import app.session.SessionController
import app.session.SessionHandle
import app.session.SessionKey
import app.session.SessionStore
import app.source.MediaSource
import app.source.TrackGroups
import app.source.TrackUpdate
import app.surface.SurfaceSyncState
import app.task.ResultSink
import app.util.FrameworkHelpers
import app.video.SurfaceCallback
import app.youtube.events.ActionRunnable
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import org.json.JSONException
import org.json.JSONObject

/** Holds [target] for the behaviour selected by [kind]. */
class TaggedHolder : ServiceCallback, MediaSource, ImageLoaderSink {
    /**
     * Selects what target holds; only toString reads it, and every other method relies on the
     * caller using a holder of the matching kind.
     */
    @JvmField
    public val kind: Int
    /**
     * A var so that finishSync can set it to null after marking the group ready, which makes later
     * calls do nothing.
     */
    @JvmField
    public var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /** The flag is not stored. */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.target = null
    }

    /** Only [defaultValues] is kept. */
    constructor(
        viewBinder: ViewBinder,
        rendererSource: RendererSource,
        playbackCallback: PlaybackCallback,
        secondaryViewBinder: ViewBinder,
        defaultValues: Map<*, *>,
    ) {
        this.kind = 1
        this.target = defaultValues
    }

    /** Registers an activity result launcher on [activity]. */
    constructor(activity: CollectBankAccountActivity, handler: ResultHandler) {
        this.kind = 26
        // The launcher is registered inside the constructor, so this holder must be built before
        // the activity reaches the started state, as registerForActivityResult requires.
        this.target = activity.registerForActivityResult(ActivityContract(0), ResultCallback(0, handler))
    }

    /** Builds the value for [kind]; any kind other than 23 and 25 gets the YouTube player options. */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> this.target = AudioFormatConfig(5, 1.0f, false)
            25 -> this.target = SparseArray<Any>()
            else -> {
                val options = JSONObject()
                // target is assigned before the putOption calls because putOption casts target to
                // JSONObject.
                this.target = options
                putOption(0, "autoplay")
                putOption(0, "mute")
                putOption(0, "controls")
                // Only enablejsapi and modestbranding are 1 and iv_load_policy is 3; every other
                // flag is 0.
                putOption(1, "enablejsapi")
                putOption(0, "fs")
                // origin is a string, so it is put directly rather than through putOption, which
                // takes only Int values; a JSONException is rethrown unchecked in the same way.
                try { options.put("origin", "https://www.youtube.com") } catch (e: JSONException) { throw RuntimeException("Illegal JSON value origin: https://www.youtube.com") }
                putOption(0, "rel")
                putOption(0, "showinfo")
                putOption(3, "iv_load_policy")
                putOption(1, "modestbranding")
                putOption(0, "cc_load_policy")
            }
        }
    }

    constructor(notification: Notification) {
        this.kind = 9
        this.target = notification
    }

    /**
     * Kind 27 expects a ComponentName target and prints its short flattened form; every other kind
     * uses the default Object string.
     */
    override fun toString(): String {
        when (kind) {
            27 -> {
                return "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            }
            else -> return super.toString()
        }
    }

    /**
     * Sends the wrapped parcelable to the remote service as a one-way call.
     *
     * @param proxy The service proxy.
     * @param sink Completed once the call was sent.
     */
    public override fun transactRemote(proxy: Any?, sink: Any?) {
        val proxy = proxy as BinderProxy
        val sink = sink as ResultSink
        val service = proxy.getService() as ServiceStub
        // The parcel comes from a pool, and the finally block recycles it even if transact throws.
        val data = Parcel.obtain()
        // The interface token is written first so the receiving stub can check the descriptor
        // before it reads the payload.
        data.writeInterfaceToken(service.descriptor)
        val descriptorId = ServiceDescriptor.id

        // A leading 0 or 1 tells the receiver whether a parcelable follows, so a null target is
        // sent as a single 0.
        val wrapper = target as ParcelableWrapper?
        if (wrapper == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            wrapper.writeToParcel(data, 0)
        }

        try {
            // Transaction code 1 with flag 1, the one-way flag, and no reply parcel, so the call
            // returns without waiting for the remote side.
            service.remote.transact(1, data, null, 1)
        } finally {
            data.recycle()
        }

        // Reached only if transact did not throw; otherwise the exception propagates after
        // recycling and the sink is never completed.
        sink.complete(null)
    }

    /**
     * Ignores the update and asks the state's callback to continue loading the whole PlayerState.
     */
    override fun notifyTracksChanged(ssl: TrackUpdate) {
        val state = target as PlayerState
        state.callback.onContinueLoadingRequested(state)
    }

    public override fun resolve(ssl: ImageRequest?): ImageResponse? {
        return null
    }

    /**
     * Stores an integer option on the JSONObject target; a JSONException becomes a
     * RuntimeException naming the key and value, such as "Illegal JSON value fs: 0".
     */
    public fun putOption(value: Int, name: String) {
        try {
            (target as JSONObject).put(name, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value " + name + ": " + value)
        }
    }

    public override fun onStatusChanged(status: Int) {
    }

    /**
     * Finishes the controller with false, whereas createSession finishes it with true before it
     * reads the store.
     */
    public fun release() {
        (target as SessionController).finish(false)
    }

    /**
     * Locks the controller's store so that finishing the controller and looking up its entry's key
     * happen as one step against other code synchronizing on that store; a missing entry returns
     * null rather than a handle.
     */
    fun createSession(): SessionHandle? {
        val controller = target as SessionController
        val controllerSink = controller.store as SessionStore
        val result = synchronized(controllerSink) {
            controller.finish(true)
            controllerSink.get((controller.entry as SessionKey).key)
        }
        return if (result != null) SessionHandle(result) else null
    }

    /**
     * Passes the bitmap's byte count, computed by BitmapUtils, along with the request, bitmap and
     * extra values.
     */
    override fun onImageLoaded(request: ImageRequest, bitmap: Bitmap, customValues: Map<*, *>) {
        val loadedCount = BitmapUtils.byteCount(bitmap)
        (target as ImageListener).put(request, bitmap, customValues, loadedCount)
    }

    /**
     * getPrimaryStream and getSecondaryStream differ only in the index passed to stream, 1 here
     * and 0 below.
     */
    public fun getPrimaryStream(): Timeline {
        return (target as SessionController).stream(1)
    }

    public fun getSecondaryStream(): Timeline {
        return (target as SessionController).stream(0)
    }

    /**
     * A null target counts as not ready rather than failing.
     */
    public fun isReady(): Boolean {
        val state = target as SurfaceSyncState?
        return state != null && state.ready
    }

    /**
     * Marks the group ready at most once, because target is cleared afterwards.
     */
    public fun finishSync() {
        val group = target as SurfaceSyncGroup?
        if (group != null) {
            group.markSyncReady()
            target = null
        }
    }

    /**
     * The error is logged on the calling thread, but it is forwarded only through the dispatcher's
     * handler; if there is no handler, the event is logged and nothing else happens.
     */
    public fun onAudioSinkError(e: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioSinkHolder).eventDispatcher
        val handler = dispatcher.z_3 as Handler?
        if (handler != null) {
            handler.post(AudioErrorAction(dispatcher, e, 4))
        }
    }

    public fun sendConnectionResult(media: MediaSessionHandle?, rootHints: Bundle?) {
        // The caller's hints bundle is reused when one is given, so the version key is added to
        // that same bundle; a null argument gets a fresh bundle.
        val extras = rootHints ?: Bundle()
        extras.putInt("extra_service_version", 2)
        val connectionHints = Bundle()
        // The reply nests the item id, a copied session token and the root hints in one bundle,
        // which sendMessage sends as message 1.
        connectionHints.putString("data_media_item_id", "androidx.media3.session.MediaLibraryService")
        connectionHints.putParcelable("data_media_session_token", FrameworkHelpers.copyParcelable(media, MediaSessionCompat.Token.CREATOR))
        connectionHints.putBundle("data_root_hints", extras)
        sendMessage(1, connectionHints)
    }

     /**
      * Runs an ActionRunnable of kind 5 on the player config's executor instead of on the caller's
      * thread.
      */
     public fun postMediaItem(mediaItem: v0_2) {
        (target as PlayerConfig).executor.execute(ActionRunnable(this, 5, mediaItem))
    }

    public fun onAllRenderersReady() {
        val state = target as PlayerState
        // Only the last renderer to finish publishes the combined track groups.
        state.pendingCount--
        if (state.pendingCount > 0) return
        // The first pass only sizes the combined array; for example, renderers with 2 and 3 groups
        // give 5 slots.
        val renderers = state.renderers
        var mediaChunkRendererCount = 0
        for (renderer in renderers) {
            renderer.checkPrepared()
            mediaChunkRendererCount += renderer.trackGroups.length
        }
        // The second pass walks the renderers again in the same order, so it fills every slot
        // sized by the first pass.
        val allTracks = arrayOfNulls<n0>(mediaChunkRendererCount)
        val renderers2 = state.renderers
        var trackIndex = 0
        for (renderer in renderers2) {
            renderer.checkPrepared()
            val groupCount = renderer.trackGroups.length
            for (groupIndex in 0 until groupCount) {
                renderer.checkPrepared()
                // trackIndex runs across renderers, so with 2 and 3 groups the second renderer's
                // groups land at indices 2 to 4.
                allTracks[trackIndex] = renderer.trackGroups.get(groupIndex)
                trackIndex++
            }
        }
        // The combined groups are stored before onPrepared so the callback sees them.
        state.trackGroups = TrackGroups(*allTracks)
        state.callback.onPrepared(state)
    }

    /**
     * Posts a TaskRunnable of kind 9 carrying this holder, the view and the callback to the given
     * handler rather than running it inline.
     */
    public fun postSurfaceCallback(handler: Handler, surfaceView: SurfaceView, surfaceSyncGroup: SurfaceCallback) {
        handler.post(TaskRunnable(
            this,
            surfaceView,
            surfaceSyncGroup,
            9
        ))
    }

    /**
     * Every message carries arg1 2; data is attached only when non-null, and Messenger.send throws
     * RemoteException if the receiving process is gone.
     */
    public fun sendMessage(what: Int, data: Bundle?) {
        val msg = Message.obtain()
        msg.what = what
        msg.arg1 = 2
        if (data != null) {
            msg.data = data
        }
        (target as Messenger).send(msg)
    }

    /**
     * Rebuilds MediaBrowser.MediaItem objects from parcels: a list becomes a list of items, a
     * single Parcel becomes one item, and anything else, including null, completes the result with
     * null, so sendResult is called exactly once on every path.
     */
    public fun sendItems(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = target as MediaBrowserService.Result<Any?>
        when (item) {
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val list = item as List<Parcel?>?
                val mediaItems = if (list == null) {
                    null
                } else {
                    ArrayList<MediaBrowser.MediaItem>(list.size).apply {
                        for (parcel in item) {
                            // Each parcel is rewound to position 0 before it is read and recycled
                            // afterwards, so the caller must not use it after this call.
                            parcel!!.setDataPosition(0)
                            add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                            parcel.recycle()
                        }
                    }
                }
                result.sendResult(mediaItems)
            }
            is Parcel -> {
                val mediaItem = item
                mediaItem.setDataPosition(0)
                result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(mediaItem))
                mediaItem.recycle()
            }
            else -> {
                result.sendResult(null)
            }
        }
    }
}
