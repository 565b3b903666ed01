/*
 * One class serves as a dozen callback interfaces. The kind fixed at construction picks the branch
 * in handleCommand, applyTo, invoke and onComplete. The target holds the object that branch works
 * on, and it is cast without a check, so a kind paired with the wrong target type fails with
 * ClassCastException. Methods that never switch on kind, such as accept, isCompatible and
 * timeUsToIndex, cast target regardless of kind. The secondary constructors fix kinds 6, 7, 8 and
 * 17 and keep only one argument as target.
 */
package app.core

import app.analytics.EventTime
import app.analytics.StatsTracker
import app.codec.CodecInfo
import app.codec.CodecLookup
import app.codec.CodecScorer
import app.collect.FrozenArrayList
import app.collect.FrozenList
import app.common.ByteReader
import app.common.ListenerEvent
import app.common.Logger
import app.common.MathUtils
import app.common.ValueConsumer
import app.extract.SeekTable
import app.extract.SeiDispatcher
import app.extract.TimeIndexer
import app.extract.TrackSink
import app.maps.MapBuilder
import app.measurement.CompletedFuture
import app.payments.ResultCallback
import app.player.FrameCounters
import app.player.PlayerCallbacks
import app.ranges.RangeChecks
import app.reader.TimedDataReader
import app.source.LoadEventInfo
import app.source.MediaLoadData
import app.stream.StreamConfig
import app.stream.StreamSource
import app.tasks.TaskCompleteListener
import app.tasks.TaskContinuation
import app.timeline.CommandButton
import app.timeline.ConnectionState
import app.timeline.ControllerImpl
import app.timeline.ControllerInfo
import app.timeline.ControllerUpdate
import app.timeline.PlayerInfoUtils
import app.timeline.PlayerTask
import app.timeline.PlayerWrapper
import app.timeline.PositionInfo
import app.timeline.SessionImpl
import app.timeline.SessionResult
import app.timeline.SessionStub
import app.timeline.SessionTask
import app.timeline.SessionToken
import app.trackselection.SelectionParameters
import app.trackselection.TrackCandidate
import app.trackselection.TrackInfoFactory

import android.app.Activity
import android.content.Intent
import android.media.session.MediaController
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.Surface

import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.Rating
import androidx.media3.common.TrackGroup
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

import com.google.android.gms.tasks.Task
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.ralderel.mediaplayer.MainActivity

import java.io.IOException
import java.util.concurrent.ScheduledFuture

/**
 * One callback type shared by many call sites: [kind] selects the behaviour of an instance
 * and [target] holds the object that behaviour works on.
 */
public class MultiEventHandler : TimedDataReader, ListenerEvent, ControllerUpdate, ValueConsumer, SessionTask, PlayerTask,
    CodecScorer, TrackInfoFactory, TimeIndexer, ResultCallback, TaskContinuation, TaskCompleteListener {
    /**
     * Ignored by every method that has no when on kind.
     */
    public val kind: Int
    /**
     * Held as Any? and cast at use; the type it must have depends on which method and kind reach
     * it.
     */
    public val target: Any?

    public constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only the counters are stored. Kind 6 makes invoke add their dropped and skipped counts to a
     * StatsTracker.
     */
    public constructor(eventTime: EventTime, counters: FrameCounters) {
        this.kind = 6
        this.target = counters
    }

    /**
     * Only loadData is stored, and kind 7 makes invoke copy its data type. The event info, error
     * and cancel flag are not kept.
     */
    public constructor(eventTime: EventTime, loadEventInfo: LoadEventInfo, loadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        this.kind = 7
        this.target = loadData
    }

    /**
     * Only value is stored; eventTime and timestamp are not kept.
     */
    public constructor(eventTime: EventTime, value: Any?, timestamp: Long) {
        this.kind = 8
        this.target = value
    }

    public constructor(source: StreamSource, config: StreamConfig) {
        this.kind = 17
        // The source is stored and config is not kept.
        this.target = source
    }

    override fun dispatchTracks(presentationTimeUs: Long, data: ByteReader) {
        // Forwards the sample time and payload to SeiDispatcher, together with the array of track
        // sinks read from target.
        SeiDispatcher.dispatch(presentationTimeUs, data, (this.target as android.support.v4.media.session.t_2).A as Array<TrackSink>)
    }

    override fun accept(value: Any?) {
        (value as PlayerWrapper).setVideoSurface(this.target as Surface)
    }

    override fun isCompatible(value: Any?): Int {
        val codecInfo = value as CodecInfo
        val format = this.target as Format
        // A codec matches on the format's sample MIME type or on CodecLookup's alternative type.
        // It scores 1 only if it also reports support for the format, and 0 otherwise.
        val matchesMimeType = codecInfo.mimeType == format.sampleMimeType || codecInfo.mimeType == CodecLookup.alternativeMimeType(format)
        return if (matchesMimeType && codecInfo.isFormatSupported(format, false)) 1 else 0
    }

    override fun relayAccept(player: PlayerWrapper, controller: ControllerInfo) {
        (this.target as ValueConsumer).accept(player)
    }

    override fun buildEntries(rendererIndex: Int, group: TrackGroup, support: IntArray): FrozenArrayList {
        val builder = FrozenList.builder()
        var trackIndex = 0
        // Builds one TrackCandidate per track, paired with the support value at the same index, so
        // support needs at least group.length entries.
        while (trackIndex < group.length) {
            val trackSupport = support[trackIndex]
            val parameters = this.target as SelectionParameters
            builder.add(TrackCandidate(rendererIndex, group, trackIndex, parameters, trackSupport))
            trackIndex++
        }
        return builder.build()
    }

    override fun finishWithResult(bundle: Bundle) {
        val pollingMarker = PollingActivity.B
        val activity: Activity = this.target as PollingActivity
        activity.window.setStatusBarColor(0)
        // -1 is Activity.RESULT_OK, and the bundle goes back as extras on the result intent.
        activity.setResult(-1, Intent().putExtras(bundle))
        activity.finish()
        // Runs right after finish() to set the closing transition, with 0 meaning no enter
        // animation.
        activity.overridePendingTransition(0, 2130772020)
    }

    override fun handleCommand(sessionImpl: SessionImpl, controller: ControllerInfo, sequence: Int): Any? {
        when (kind) {
            12 -> {
                // For kind 12, when the session is not released, the player is relayed to the
                // target PlayerTask and a SessionResult with code 0 is sent. A released session
                // sends nothing, and either way the already-done future is returned.
                val voidFuture = CompletedFuture.DONE
                if (!sessionImpl.isReleased()) {
                    val player = sessionImpl.player
                    (this.target as PlayerTask).relayAccept(player, controller)
                    SessionStub.sendSessionResult(controller, sequence, SessionResult(0))
                }
                return CompletedFuture.DONE
            }
            else -> {
                val session = sessionImpl.session
                val resolvedController = sessionImpl.resolveController(controller)
                // Any other kind asks the session callback to apply the target Rating. A null
                // future from the callback fails the requireNonNull check instead of being
                // returned.
                val rating = sessionImpl.callback.onSetRating(session, resolvedController, this.target as Rating)
                RangeChecks.requireNonNull("Callback.onSetRating must return non-null future", rating)
                return rating
            }
        }
    }

    override fun applyTo(controller: ControllerImpl) {
        when (kind) {
            9 -> {
                // A kind 9 position is applied only while connected and with no pending updates
                // queued on the controller.
                if (controller.isConnected() && controller.pendingUpdates.isEmpty()) {
                    val current = controller.playerInfo.positionInfo
                    val currentTime = current.eventTimeMs
                    val update = this.target as PositionInfo
                    // Only a newer position for the same period replaces the current one.
                    if (currentTime < update.eventTimeMs && PlayerInfoUtils.inSamePeriod(update, current)) {
                        controller.playerInfo = controller.playerInfo.withPositionInfo(update)
                    }
                }
                return
            }
            else -> {
                // Any other kind delivers a ConnectionState. The first delivery, seen as
                // sessionBinder still null, installs the whole connection, while a repeat delivery
                // logs a warning and releases the host.
                val state = this.target as ConnectionState
                val binder = controller.sessionBinder
                val host = controller.host
                if (binder == null) {
                    controller.sessionBinder = state.sessionBinder
                    controller.sessionCommands = state.sessionCommands
                    controller.sessionPlayerCommands = state.sessionPlayerCommands
                    controller.playerCommands = state.playerCommands
                    // The intersection must be computed before resolveLayout, which takes it
                    // together with the session commands and button preferences.
                    val commands = ControllerImpl.intersectCommands(controller.sessionPlayerCommands, controller.playerCommands)
                    controller.intersectedCommands = commands
                    val layout = state.customLayout
                    controller.customLayout = layout
                    controller.buttonPreferences = state.buttonPreferences
                    controller.resolvedLayout = ControllerImpl.resolveLayout(controller.buttonPreferences, layout, controller.sessionCommands, commands)
                    val buttonsByCommand = MapBuilder(4, 0.toByte())
                    var index = 0
                    while (true) {
                        val buttons = state.availableButtons
                        if (index >= buttons.size) {
                            break
                        }
                        val button = buttons[index] as CommandButton
                        val command = button.sessionCommand
                        // Only buttons whose session command has code 0 are collected, keyed by
                        // their customAction string.
                        if (command != null && command.commandCode == 0) {
                            buttonsByCommand.put(command.customAction, button)
                        }
                        index++
                    }
                    buttonsByCommand.build()
                    controller.playerInfo = state.playerInfo
                    val ownToken = controller.token
                    val stateToken = state.platformToken
                    // Prefers the platform token sent in the state and falls back to the
                    // controller's own token. A platform MediaController is created only when
                    // either token is non-null.
                    val platformToken = if (stateToken == null) ownToken.impl.getPlatformToken() else stateToken
                    if (platformToken != null) {
                        val context = controller.context
                        controller.platformController = MediaController(context, platformToken)
                    }
                    try {
                        // Registers the death recipient so the controller notices if the session
                        // process dies. If the binder is already dead, the RemoteException
                        // releases the host and notifyConnected is never reached.
                        state.sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0)
                    } catch (e: RemoteException) {
                        host.release()
                        return
                    }
                    val uid = ownToken.impl.getUid()
                    val packageName = ownToken.impl.getPackageName()
                    // The token combines this controller's own uid and package with the versions,
                    // binder and extras from the state. notifyConnected runs only after every
                    // field above is set.
                    controller.connectedToken = SessionToken(uid, state.libraryVersion, state.interfaceVersion, packageName, state.sessionBinder, state.tokenExtras, platformToken)
                    host.notifyConnected()
                    return
                }
                Logger.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.")
                host.release()
                return
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kinds 1 to 4 forward target to a Player.Listener. Kinds 1 and 4 both call onCues,
            // one with a CueGroup and the other with a list of Cue.
            1 -> (listener as Player.Listener).onCues(this.target as CueGroup)
            2 -> (listener as Player.Listener).onMediaMetadataChanged((this.target as PlayerCallbacks).player.mediaMetadata)
            3 -> (listener as Player.Listener).onMetadata(this.target as Metadata)
            4 -> (listener as Player.Listener).onCues(this.target as List<Cue>)
            6 -> {
                val stats = listener as StatsTracker
                val dropped = stats.droppedTotal
                val counters = this.target as FrameCounters
                // The counts accumulate across calls. For example, a droppedTotal of 5 plus a
                // droppedCount of 3 gives 8.
                stats.droppedTotal = dropped + counters.droppedCount
                stats.skippedTotal += counters.skippedCount
            }
            7 -> {
                val stats = listener as StatsTracker
                // Each kind 7 event overwrites the last data type with that of the latest load.
                stats.lastDataType = (this.target as MediaLoadData).dataType
            }
        }
    }

    override fun onComplete(task: Task<*>) {
        when (kind) {
            26 -> com.google.firebase.messaging.C_2.b(this.target as Intent)
            27 -> (this.target as com.google.firebase.messaging.E_2).b.d(null)
            // Kind 28 cancels the scheduled future without interrupting it if it is already
            // running. Any kind other than 26, 27 and 28 hands the task to MainActivity.
            28 -> (this.target as ScheduledFuture<*>).cancel(false)
            else -> MainActivity.handleTaskResult(this.target as MainActivity, task)
        }
    }

    override fun timeUsToIndex(timeUs: Long): Long {
        val table = this.target as SeekTable
        // Converts microseconds to a sample index and clamps it to 0..sampleCount-1. For example,
        // 500000 µs at a rate of 48000 gives 24000, and with 10000 samples this is clamped to
        // 9999. Multiplying before dividing keeps sub-second precision.
        return MathUtils.clamp(timeUs * table.sampleRate / 1000000L, 0L, table.sampleCount - 1L)
    }

    @Throws(IOException::class)
    override fun then(task: Task<*>): Any? {
        // A null result bundle is treated as the service being unavailable.
        val bundle = task.getResult(IOException::class.java) as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in order: registration_id, then unregistered, then error. An error of
        // RST becomes INSTANCE_ID_RESET, any other error text is thrown as is, and a bundle with
        // none of these keys is logged and reported as unavailable.
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        // Returns the registration id, or the unregistered value when no id is present.
        return string
    }
}
