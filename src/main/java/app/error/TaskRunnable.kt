/*
 * Runs one of many unrelated tasks, chosen by an integer kind fixed at construction, on three
 * untyped values stored as receiver, first and second. Each branch of run casts those values to
 * the types it expects and calls into media-session, analytics, HTTP-callback, surface,
 * work-scheduling or future-completion code. A constructor's arguments must therefore match the
 * types its kind's branch casts to, or run fails with a ClassCastException. Two constructors fix
 * the kind (2 and 18), and the four-argument one takes it from the caller. Nothing is shared
 * between instances; each run reads only its own three values and the objects they reach.
 */
package app.error

import app.analytics.PeriodQueueTracker
import app.analytics.PlaybackAnalyticsCollector
import app.billing.BillingConnection
import app.callbacks.SyncCallback
import app.check.Checks
import app.collect.FrozenCollection
import app.collect.FrozenList
import app.concurrent.FutureHolder
import app.concurrent.ResultCompleter
import app.drm.DrmEventDispatcher
import app.drm.DrmEventListener
import app.http.call.CallCallback
import app.http.call.CallResponse
import app.http.call.CallbackCall
import app.image.ContextBitmapLoader
import app.measurement.BaseResultFuture
import app.measurement.CancelledState
import app.measurement.DirectRunner
import app.measurement.MeasurementTask
import app.measurement.ObservableFuture
import app.measurement.TransformedFuture
import app.measurement.Transformer
import app.media.session.TaggedHolder
import app.platform.PlatformUtil
import app.render.RenderTask
import app.source.PeriodId
import app.surface.SurfaceTransactions
import app.surface.TransactionFactory
import app.sync.SyncGroupFactory
import app.tasks.ResultSink
import app.timeline.CommandRequest
import app.timeline.CommandResult
import app.timeline.ControllerDescriptor
import app.timeline.ControllerFuture
import app.timeline.ControllerInitTask
import app.timeline.ControllerReadyTask
import app.timeline.CustomCommandCallback
import app.timeline.NotificationControllerListener
import app.timeline.NotificationControllerRegistry
import app.timeline.PendingKeyEventHandler
import app.timeline.PlaybackService
import app.timeline.SessionCallbackBridge
import app.timeline.SessionCommandEntry
import app.timeline.SessionCommandSet
import app.timeline.SessionController
import app.timeline.SessionData
import app.timeline.SessionHost
import app.timeline.SessionInstance
import app.timeline.SwitchDispatcher
import app.util.FrameworkHelpers
import app.video.VideoOutputHandler
import app.video.VideoSinkFailure
import app.video.VideoSinkListener
import app.work.ExecutionListener
import app.work.StartToken
import app.work.WorkProcessor
import app.work.WorkerHandle
import app.work.ids.WorkIds
import app.work.log.WorkLogger
import app.work.model.WorkListenerHolder
import app.youtube.events.ActionRunnable
import app.youtube.player.YouTubePlayer
import com.google.android.gms.internal.measurement.M1_2
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.ui.player.ExoPlayerViewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.SurfaceView
import android.window.SurfaceSyncGroup

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that performs one of several tasks, chosen by [kind], on the values it holds.
 */
class TaskRunnable : Runnable {
    /**
     * Selects the branch in run; 0 through 21 have their own branches, and any other value falls
     * to the last branch, which expects a TransformedFuture receiver.
     */
    val kind: Int

    /**
     * Fixes kind 2, the custom-command branch, so the controller, the action string and the
     * argument Bundle land in the slots that branch reads.
     */
    constructor(fragmentHostCallback: NotificationControllerRegistry?, lifecycleDispatcher: SessionController?, savedStateRegistryOwner: String?, bundle: Bundle?) {
        this.kind = 2
        this.receiver = lifecycleDispatcher
        this.first = savedStateRegistryOwner
        this.second = bundle
    }

    /**
     * Generic form: i becomes the kind, and obj, obj2 and obj3 must have the types that kind's
     * branch casts receiver, first and second to.
     */
    constructor(obj: Any?, obj2: Any?, obj3: Any?, i: Int) {
        this.kind = i
        this.receiver = obj
        this.first = obj2
        this.second = obj3
    }

    /**
     * Fixes kind 18: the flag goes to receiver, the completer to first, and the function to
     * second, which branch 18 casts back to Function0 before invoking.
     */
    constructor(executor: AtomicBoolean?, completer: ResultCompleter?, function0: Function0<*>?) {
        this.kind = 18
        this.receiver = executor
        this.first = completer
        this.second = function0 as kotlin.jvm.internal.n_2?
    }

    /**
     * These slots are set once per instance, and their meaning depends entirely on kind.
     */
    val receiver: Any?
    val first: Any?
    val second: Any?

    override fun run() {
        // Casts happen only here, so a wrong argument type surfaces when the task runs, not when
        // it is built.
        when (this.kind) {
            // Kind 0 takes a collector from the receiver, stores a frozen copy of the period list
            // from first and, when the list is non-empty, records its first element and the period
            // id in second before refreshing the tracker.
            0 -> {
                val decodeMetadataSync = this.receiver as PlayerAnalyticsBridge
                val paths = (this.first as FrozenCollection).asList()
                val collector = decodeMetadataSync.collector
                // Throws NullPointerException if the collector has no player yet.
                val simpleExoPlayer = collector.player!!
                val tracker = collector.queueTracker
                // The scope is replaced even for an empty list, in which case looper and callback
                // keep their earlier values.
                tracker.scope = FrozenList.copyOf(paths)
                if (!paths.isEmpty()) {
                    val info = paths.get(0) as PeriodId?
                    tracker.looper = info
                    val mediaIds = this.second as PeriodId
                    tracker.callback = mediaIds
                }
                // The matching period is computed only while options is null, so a later run keeps
                // the first result.
                if (tracker.options == null) tracker.options = PeriodQueueTracker.findMatchingPeriod(simpleExoPlayer, tracker.scope as FrozenList?, tracker.looper as PeriodId?, tracker.source as androidx.media3.common.j0_2?)
                tracker.updatePeriods(simpleExoPlayer.w0())
            }
            // Kind 1 forwards an error to the collector, using the Pair in first for the integer
            // and period id arguments and the exception in second.
            1 -> {
                val collector = (this.receiver as AnalyticsEventDispatcher).owner.listener as PlaybackAnalyticsCollector
                val simpleExoPlayer2 = this.first as Pair<*, *>
                collector.onSessionError(simpleExoPlayer2.first as Int?, simpleExoPlayer2.second as PeriodId?, this.second as Exception?)
            }
            // Kind 2 sends a custom command, but only if the controller currently offers a
            // matching custom command.
            2 -> {
                val controller = this.receiver as SessionController
                controller.verifyThread()
                val impl = controller.impl
                // A disconnected controller yields the empty set, so the search finds nothing and
                // no command is sent.
                var itemCount: SessionCommandSet = if (!impl.isConnected()) SessionCommandSet.EMPTY else impl.availableCommands()
                val iterator = itemCount.commands.commandIterator()
                val customAction = this.first as String?
                // Looks for an available custom command with the requested action.
                var groupInfo: SessionCommandEntry? = null
                while (iterator.hasNext()) {
                    val entry = iterator.next() as SessionCommandEntry
                    // Only entries with command code 0 and an equal action string qualify; the
                    // first match ends the search.
                    if (entry.commandCode == 0 && entry.customAction == customAction) {
                        groupInfo = entry
                        break
                    }
                }
                if (groupInfo != null) {
                    controller.verifyThread()
                    // The available commands are read again and checked, so the command is not
                    // sent if it stopped being available after the search.
                    itemCount = if (!impl.isConnected()) SessionCommandSet.EMPTY else impl.availableCommands()
                    if (itemCount.commands.contains(groupInfo)) {
                        val valueParams = this.second as Bundle?
                        val audioSessionId = SessionCommandEntry(valueParams, customAction)
                        val extras = Bundle.EMPTY
                        val itemCount2: ObservableFuture
                        controller.verifyThread()
                        if (impl.isConnected()) {
                            itemCount2 = impl.sendCustomCommand(audioSessionId, extras)
                        } else {
                            // When disconnected at this point, a future holding
                            // CommandResult(-100) stands in for the send result, so the listener
                            // below still runs.
                            itemCount2 = FrameworkHelpers.toOptionalWrapper(CommandResult(-100))
                        }
                        // The callback is attached to the future through a MeasurementTask and
                        // executed on DirectRunner.INSTANCE.
                        itemCount2.addListener(MeasurementTask(itemCount2, 0, CustomCommandCallback(customAction, 0.toByte())), DirectRunner.INSTANCE)
                    }
                }
            }
            // Kind 3 runs the Runnable in first before flushing the command queue for the
            // descriptor in second, so the queue sees that Runnable's effects.
            3 -> {
                val host = this.receiver as SessionHost
                (this.first as Runnable).run()
                host.stub.controllerManager.flushCommandQueue(this.second as ControllerDescriptor?)
            }
            // Kind 4 delivers a pending media-button event: a notification controller's event is
            // applied to the session directly, and any other controller's goes through the legacy
            // stub.
            4 -> {
                val keyHandler = this.receiver as PendingKeyEventHandler
                val host = keyHandler.host as SessionHost
                val controllerInfo = this.first as ControllerDescriptor?
                if (host.isNotificationController(controllerInfo)) {
                    host.applyMediaButtonKeyEvent(this.second as KeyEvent?, false)
                } else {
                    // This path dereferences the descriptor with !!, so it needs a non-null
                    // descriptor.
                    val pendingIntent = controllerInfo!!.remoteUserInfo
                    val legacyStub = host.legacyStub
                    legacyStub.dispatchCommand(1, SessionData(legacyStub, 6), pendingIntent, true)
                }
                // Cleared after either dispatch; if the dispatch throws, the pending task stays
                // set.
                keyHandler.pendingTask = null
            }
            // Kind 5 creates at most one notification controller per session, keyed in the
            // registry's map, and then marks the session's notification listener.
            5 -> {
                val service = this.receiver as PlaybackService
                val registry = this.first as NotificationControllerRegistry
                val map = registry.controllerMap
                val session = this.second as SessionInstance
                if (!map.containsKey(session)) {
                    val serviceContext = registry.service
                    val listener = NotificationControllerListener(serviceContext, session)
                    val bundle = Bundle()
                    // The boolean under this key is copied into the connection hints passed to the
                    // new controller.
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true)
                    val token = session.impl.token
                    val extras2 = Bundle.EMPTY
                    val sdkLevel = PlatformUtil.sdkLevel
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper()
                    }
                    val handler = Bundle(bundle)
                    val mainLooper = Looper.getMainLooper()
                    val controllerFuture = ControllerFuture(mainLooper)
                    var bitmapLoader: M1_2? = null
                    // A bitmap loader is supplied only for legacy session tokens; otherwise the
                    // controller gets null.
                    if (token.info.isLegacySession()) {
                        bitmapLoader = M1_2(ContextBitmapLoader(serviceContext))
                    }
                    val controller = SessionController(serviceContext, token, handler, listener, mainLooper, controllerFuture, bitmapLoader)
                    // Controller initialisation is handed to PlatformUtil.postOrRun with a Handler
                    // on the main looper.
                    PlatformUtil.postOrRun(Handler(mainLooper), ControllerInitTask(controllerFuture, controller, 0))
                    // The future is stored before the ready listener is added, so a second run for
                    // the same session skips creation.
                    map.put(session, controllerFuture)
                    controllerFuture.addListener(ControllerReadyTask(registry, controllerFuture, listener, session, 2), registry.mainExecutor)
                }
                // Set on every run, whether or not the controller already existed.
                session.impl.notificationListener = TaggedHolder(10, service)
            }
            // Kind 6 passes the request in second to the host's callback target, unless the host
            // has been released.
            6 -> {
                val host = this.receiver as SessionHost
                if (!host.isReleased()) {
                    val lifecycleRegistry = host.callbackTarget
                    val lifecycleDispatcher = this.first as SwitchDispatcher
                    val rootViewGroup = this.second as CommandRequest?
                    SessionCallbackBridge.dispatch(lifecycleRegistry, rootViewGroup)
                }
            }
            // Kind 7 calls a JavaScript function in the player's page, e.g. first "seekTo" and
            // list [30, true] give "javascript:seekTo(30,true)"; elements are joined by their
            // toString, so string arguments must already be quoted.
            7 -> {
                val youTubePlayerJava = this.receiver as YouTubePlayer
                val jp = this.first as String?
                val functions = this.second as ArrayList<*>
                youTubePlayerJava.loadUrl("javascript:$jp(${functions.joinToString(",")})")
            }
            // Kind 8 reports a session-manager error to the listener with the dispatcher's window
            // index and media period id.
            8 -> {
                val dispatcher = this.receiver as DrmEventDispatcher
                val error = this.second as Exception?
                val listener = this.first as DrmEventListener
                listener.onSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error)
            }
            // Kind 9 does nothing, not even the render task, when the view has no root surface
            // control.
            9 -> {
                val holder = this.receiver as TaggedHolder
                val surfaceView = this.first as SurfaceView
                val surfaceControl = surfaceView.getRootSurfaceControl()
                if (surfaceControl != null) {
                    // The new sync group is kept in the holder, and adding the surface control to
                    // it must succeed or checkState throws before the render task runs.
                    val group: SurfaceSyncGroup = SyncGroupFactory.newSyncGroup()
                    holder.target = group
                    Checks.checkState(group.add(surfaceControl, SyncCallback(0)))
                    (this.second as RenderTask).run()
                    // Applied only after the render task has run.
                    SurfaceTransactions.applyTransactionOnDraw(surfaceControl, TransactionFactory.newTransaction())
                }
            }
            // Kind 10 delivers a response, but a cancelled delegate turns it into an
            // IOException("Canceled") failure even when a response exists.
            10 -> {
                val call = (this.receiver as M1_2).A as CallbackCall
                val canceled = call.delegate.isCanceled()
                if (canceled) {
                    (this.first as CallCallback).onFailure(call, IOException("Canceled"))
                } else {
                    (this.first as CallCallback).onResponse(call, this.second as CallResponse?)
                }
            }
            // Kind 11 passes the throwable in second straight to the failure callback.
            11 -> {
                val call = (this.receiver as M1_2).A as CallbackCall
                (this.first as CallCallback).onFailure(call, this.second as Throwable?)
            }
            // Kind 12 requires an input format to be set, since checkNotNull fails otherwise, and
            // pairs it with the error to build the failure.
            12 -> {
                val format = (this.receiver as VideoOutputHandler).inputFormat
                Checks.checkNotNull(format)
                val error = this.second as androidx.media3.common.v0_2?
                val failure = VideoSinkFailure(error, format)
                val listener = this.first as VideoSinkListener
                listener.onError(failure)
            }
            // Kind 13 passes the fetcher, the Application and the callback, in that order, to the
            // fetcher's static helper.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val actionRunnable = this.second as Function1<Any?, Unit>
                val gooIM = this.receiver as GoogleDeviceIdentifiersFetcher
                val application = this.first as Application
                GoogleDeviceIdentifiersFetcher.a(gooIM, application, actionRunnable)
            }
            // Kind 14 completes the sink with null in finally, so it is completed even when
            // handleIntent throws; that exception still propagates.
            14 -> {
                val intent = this.first as Intent?
                val stateMap = this.second as ResultSink?
                val service = this.receiver as com.google.firebase.messaging.g_2
                try {
                    service.handleIntent(intent)
                } finally {
                    stateMap!!.complete(null)
                }
            }
            // Kind 15 passes the billing connection, the flag and the callback to the static
            // helper.
            15 -> {
                val callback = this.second as Callback
                val billing = this.receiver as BillingConnection
                val atomicBool = this.first as AtomicBoolean
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(billing, atomicBool, callback)
            }
            // Kind 16 passes the view model, the entry and the string to attachPlayerToController.
            16 -> {
                val playbackException = this.second as String
                val viewModel = this.receiver as ExoPlayerViewModel
                val mediaEntity = this.first as Entry
                ExoPlayerViewModel.attachPlayerToController(viewModel, mediaEntity, playbackException)
            }
            // Kind 17 skips everything when the flag is set, leaving the completer untouched;
            // otherwise the function's result, or any Throwable it throws, completes it.
            17 -> {
                val obj = this.first as ResultCompleter?
                val atomicBool3 = this.second as Function0<*>?
                val boolean = (this.receiver as AtomicBoolean).get()
                if (boolean) {
                    return
                }
                try {
                    obj!!.set(atomicBool3!!.invoke())
                } catch (e: Throwable) {
                    obj!!.setException(e)
                }
            }
            // Kind 18 works like kind 17 for instances built with the three-argument constructor.
            18 -> {
                val obj2 = this.first as ResultCompleter?
                val atomicBool2 = this.second as kotlin.jvm.internal.n_2?
                val boolean2 = (this.receiver as AtomicBoolean).get()
                if (boolean2) {
                    return
                }
                try {
                    obj2!!.set((atomicBool2 as Function0<*>).invoke())
                } catch (e: Throwable) {
                    obj2!!.setException(e)
                }
            }
            // Kind 19 finishes a worker: it waits for the worker's outcome, unregisters the worker
            // if it is still current, and tells every execution listener whether to reschedule.
            19 -> {
                val processor = this.receiver as WorkProcessor
                val atomicBoolReady = this.first as FutureHolder
                val onDirectoryPicked = this.second as WorkerHandle
                // Reschedules unless the worker reports otherwise.
                var reschedule = true
                try {
                    // Blocks until the worker future completes; an interrupt or a failed future
                    // leaves reschedule at true.
                    val obj3 = atomicBoolReady.future.get() as Boolean
                    reschedule = obj3
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Removal, logging and listener calls all happen under the processor lock, so
                // listeners run while it is held.
                synchronized(processor.lock) {
                    val key = WorkIds.generationalIdOf(onDirectoryPicked.workSpec)
                    val itemClickListener = key.workSpecId
                    // Only removes the mapping if it still points to this handle, so a newer
                    // worker with the same id stays registered.
                    if (processor.workerFor(itemClickListener) === onDirectoryPicked) {
                        processor.removeWorker(itemClickListener)
                    }
                    val logger = WorkLogger.get()
                    val logTag = WorkProcessor.TAG
                    logger.debug(logTag, WorkProcessor::class.java.getSimpleName() + " " + itemClickListener + " executed; reschedule = " + reschedule)
                    val implementation = (processor.executionListeners as ArrayList<*>).iterator()
                    while (implementation.hasNext()) {
                        (implementation.next() as ExecutionListener).onExecuted(key, reschedule)
                    }
                }
            }
            // Kind 20 starts work on the processor with the token and the value in second.
            20 -> {
                val executor = (this.receiver as WorkListenerHolder).processor as WorkProcessor
                val leaderElectionStartTime = this.first as StartToken?
                val alreadyRunning = this.second as android.support.v4.media.session.t_2?
                executor.startWork(leaderElectionStartTime, alreadyRunning)
            }
            // Kind 21 completes the result future from the source future: cancellation cancels the
            // result without interrupting, an ExecutionException passes on its cause (or itself
            // when the cause is null), and other failures pass through unchanged.
            21 -> {
                val imapStore = this.receiver as ObservableFuture?
                val result = this.first as TransformedFuture
                val obj4 = this.second as Transformer?
                // Waits for the source, then completes the result with the transformed value or the failure.
                val x = try {
                    FrameworkHelpers.awaitFutureUninterruptibly(imapStore)
                } catch (e: CancellationException) {
                    result.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    result.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    result.setException(e)
                    return
                } catch (e: Error) {
                    result.setException(e)
                    return
                }
                try {
                    // E.g. a source value of 5 and a doubling transformer set 10; an exception
                    // from the transformer becomes the result's exception.
                    result.set(obj4!!.apply(x))
                } catch (e: Throwable) {
                    result.setException(e)
                }
            }
            else -> {
                // Any other kind runs the action and sets the CommandResult only while the future
                // is not cancelled; a Throwable from either step becomes the future's exception.
                val future: BaseResultFuture = this.receiver as TransformedFuture
                val actionRunnable2 = this.first as ActionRunnable?
                val taskListener = this.second as CommandResult?
                try {
                    if (future.state !is CancelledState) {
                        actionRunnable2!!.run()
                        future.setValue(taskListener)
                    }
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }
        }
    }
}
