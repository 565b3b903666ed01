package app.payload

import app.analytics.AnalyticsService
import app.analytics.ConsentSource
import app.analytics.ConsentType
import app.analytics.ErrorEventLogger
import app.analytics.EventRecorder
import app.analytics.SessionTracker
import app.async.ResumeHandle
import app.async.StateHolders
import app.async.WorkContext
import app.cache.StateCache
import app.cancel.CancelListener
import app.card.CardChangeListener
import app.client.AppInfo
import app.elements.CardFieldState
import app.elements.CardNumberInput
import app.elements.LpmSpec
import app.flow.SwitchFlow
import app.input.CardNumberChange
import app.json.JsonParser
import app.payment.PaymentState
import app.payments.PaymentDataQuery
import app.payments.ReadyToPayQuery
import app.relay.Relay
import app.remote.ClientCall
import app.serial.ListDeserializer
import app.source.SourceInstance
import app.source.SourceSpec
import app.state.ValueState
import app.status.StatusTasks
import app.stream.ForwardContext
import app.stream.ForwardingSource
import app.stream.ValueSink
import app.stream.ValueSource
import app.tasks.CompletionSource
import app.tasks.DefaultExecutors
import app.tasks.PendingTask
import app.tasks.SuccessListener
import app.text.TextViewHelper
import app.ui.EmptyState
import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.autofill.AutofillId
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.f0_2
import androidx.leanback.widget.I_2
import androidx.leanback.widget.V
import com.google.android.gms.common.api.Status
import com.stripe.android.ui.core.elements.CardNumberVisualTransformation
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.EnumMap
import org.json.JSONObject

/**
 * Holds one value whose meaning depends on [kind]; each member expects the value
 * that its kind was built with.
 */
class PayloadHolder : ErrorEventLogger, ValueSource, SuccessListener, ClientCall, CancelListener, I_2,
    CardChangeListener, ForwardingSource {

    /**
     * Chosen once at construction and never changed; every member reads value as the type that
     * this number was built with, so calling a member meant for another kind fails with a
     * ClassCastException at the cast.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped; the kind constructors fill it, setSource can replace it later, and each
     * member casts it to the one type it needs.
     */
    @JvmField
    var value: Any? = null

    /**
     * Picks a default value per kind: 4 a SwitchFlow, 9 a PendingTask, 23 a card number
     * transformation, 25 and 26 and 29 fixed UI or payment states, 6 nothing, and 7 a nested
     * kind-9 holder. Any other kind, including 1, gets an empty consent EnumMap, so the consent
     * members work on those kinds.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            4 -> SwitchFlow(4, false)
            9 -> PendingTask()
            23 -> CardNumberVisualTransformation()
            25 -> EmptyState.INSTANCE
            26 -> StateHolders.create(CardFieldState.DEFAULT)
            29 -> PaymentState.INITIAL
            6 -> null
            7 -> PayloadHolder(9)
            else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    /**
     * Stores the value as given; nothing checks that its type matches what members of this kind
     * will cast it to.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Copies the caller's map into a fresh EnumMap, so later setConsentFromCode or putConsent
     * calls do not write through to the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(1, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).also { it.putAll(map) }) {}

    constructor(workContext: WorkContext) : this(5, workContext)

    constructor(view: TextView) : this(28, TextViewHelper(view))

    constructor(text: EditText) : this(27, androidx.room.d_2(text))

    /**
     * Only kind 1 has a custom form; every other kind falls back to the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                // Emits "1" followed by one code per ConsentType in enum declaration order, with
                // absent entries written as UNSET's code; so with two types where only the first
                // is API, the result is "1" + API.code + UNSET.code.
                val sb = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val source = (value as EnumMap<*, *>)[type] as ConsentSource? ?: ConsentSource.UNSET
                    sb.append(source.code)
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    fun setSource(source: SourceSpec?) {
        value = source
    }

    /**
     * Builds a new SourceInstance from whatever value holds now; a null spec is passed through
     * rather than rejected.
     */
    fun buildSource(): SourceInstance = SourceInstance(value as SourceSpec?)

    fun setConsentFromCode(type: ConsentType, code: Int) {
        // Maps numeric codes to sources: -30 is TCF, both -20 and 0 are API, -10 is MANIFEST, 30
        // is INITIALIZATION, and any other code, such as 5, stores UNSET rather than failing.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20, 0 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (value as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Overwrites any earlier source for the same type; the map keeps one entry per ConsentType.
     */
    fun putConsent(type: ConsentType, source: ConsentSource) {
        (value as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    override fun logErrorEvent(source: String?, message: String?, bundle: Bundle?) {
        val recorder = value as EventRecorder
        // A null or empty source logs an "_err" event under origin "auto", stamped with the
        // current wall-clock time, and returns straight away.
        if (TextUtils.isEmpty(source)) {
            recorder.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
            return
        }
        AnalyticsService.fail()
        throw NullPointerException()
    }

    /**
     * Runs on the tracker's thread and uses wall-clock time to test expiry; a new session is
     * started here only when the process is currently in the foreground.
     */
    fun checkSessionTimeout() {
        val tracker = value as SessionTracker
        tracker.assertThread()
        val service = tracker.service as AnalyticsService
        val preferences = service.preferences
        AnalyticsService.checkInitialized(preferences)
        if (preferences.isSessionExpired(System.currentTimeMillis())) {
            val timeoutPreferences = service.preferences
            AnalyticsService.checkInitialized(timeoutPreferences)
            // The timed-out flag is set before the foreground test, so even when this method
            // returns early a later updateSession sees the flag and starts a session.
            timeoutPreferences.sessionTimedOut.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // Importance 100 is ActivityManager's foreground level; for any other importance the
            // session is not restarted here.
            if (runningAppProcessInfo.importance != 100) {
                return
            }
            val log = service.log
            AnalyticsService.checkReady(log)
            log.info.log("Detected application was in foreground")
            startSession(System.currentTimeMillis())
        }
    }

    /**
     * Does nothing at all when the service is disabled. Otherwise it records time as last active,
     * derives the session id in whole seconds, publishes it as the "_sid" user property, stores
     * it, clears the timed-out flag and logs an "_s" start event.
     */
    fun startSession(time: Long) {
        val tracker = value as SessionTracker
        tracker.assertThread()
        val service = tracker.service as AnalyticsService
        if (!service.isEnabled()) {
            return
        }
        val preferences = service.preferences
        AnalyticsService.checkInitialized(preferences)
        preferences.lastActiveTime.set(time)
        // Elapsed realtime goes only into the log line; the session id and every stored timestamp
        // come from the time argument.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val log = service.log
        AnalyticsService.checkReady(log)
        log.info.log("Session started, time", elapsedRealtime)
        // Integer division drops milliseconds: time 5_432_100 gives session id 5432.
        val sessionId = time / 1000
        val recorder = service.eventRecorder
        AnalyticsService.checkActive(recorder)
        recorder.setUserPropertyAt(time, sessionId, "auto", "_sid")
        val idPreferences = service.preferences
        AnalyticsService.checkInitialized(idPreferences)
        idPreferences.sessionId.set(sessionId)
        val timeoutPreferences = service.preferences
        AnalyticsService.checkInitialized(timeoutPreferences)
        // Clearing the flag stops updateSession from starting another session on its next call
        // until expiry is detected again.
        timeoutPreferences.sessionTimedOut.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        val startRecorder = service.eventRecorder
        AnalyticsService.checkActive(startRecorder)
        startRecorder.logEventAt(time, bundle, "auto", "_s")
        val rolloutPreferences = service.preferences
        AnalyticsService.checkInitialized(rolloutPreferences)
        val string = rolloutPreferences.rolloutState.get()
        // A "_ssr" event carrying the rollout state as "_ffr" is logged only when that stored
        // state is non-empty.
        if (!TextUtils.isEmpty(string)) {
            val bundle2 = Bundle()
            bundle2.putString("_ffr", string)
            val rolloutRecorder = service.eventRecorder
            AnalyticsService.checkActive(rolloutRecorder)
            rolloutRecorder.logEventAt(time, bundle2, "auto", "_ssr")
        }
    }

    /**
     * Also requires the tracker to be initialized, not just on its thread; expiry is tested
     * against time, the caller's timestamp.
     */
    fun updateSession(time: Long, active: Boolean) {
        val tracker = value as SessionTracker
        tracker.assertThread()
        tracker.assertInitialized()
        val service = tracker.service as AnalyticsService
        val preferences = service.preferences
        AnalyticsService.checkInitialized(preferences)
        // Expiry is tested before lastActiveTime is overwritten with time, so the check sees the
        // stored state from before this update; on expiry the session store is reset as well.
        if (preferences.isSessionExpired(time)) {
            val timeoutPreferences = service.preferences
            AnalyticsService.checkInitialized(timeoutPreferences)
            timeoutPreferences.sessionTimedOut.set(true)
            service.getSessionStore().reset()
        }
        val activePreferences = service.preferences
        AnalyticsService.checkInitialized(activePreferences)
        activePreferences.lastActiveTime.set(time)
        val checkPreferences = service.preferences
        AnalyticsService.checkInitialized(checkPreferences)
        // Starts a session when the flag is set, whether it was set just above or earlier by
        // checkSessionTimeout.
        if (checkPreferences.sessionTimedOut.get()) {
            startSession(time)
        }
    }

    /**
     * A null change is ignored; otherwise the new number value is written into the field b of the
     * input's CardNumberVisualTransformation.
     */
    override fun applyCardNumber(change: CardNumberChange?) {
        if (change != null) {
            val input = value as CardNumberInput
            val transformation = input.visualTransformation as CardNumberVisualTransformation
            transformation.b = change.value
        }
    }

    /**
     * Builds one header whose value is a JSON object string of client fields; value must be a
     * function from a key to its value, and it is asked for "http.agent".
     */
    fun createClientUserAgentHeader(appInfo: AppInfo?): Map<String, String> {
        val params = mapOf(
            "os.name" to "android",
            "os.version" to Build.VERSION.SDK_INT.toString(),
            "bindings.version" to "20.25.5",
            "lang" to "Java",
            "publisher" to "Stripe",
            "http.agent" to (value as (String) -> Any?).invoke("http.agent")
        )
        // The "application" entry is added only when appInfo is given, so without it the JSON
        // holds just the six fixed fields.
        val appParams = if (appInfo != null) {
            mapOf("application" to appInfo.toParamMap())
        } else {
            null
        }
        val merged = params + (appParams ?: emptyMap())
        return mapOf("X-Stripe-Client-User-Agent" to JSONObject(merged).toString())
    }

    override fun onCancel() {
        (value as f0_2).a()
    }

    /**
     * Kind 4 supplies the SwitchFlow built in the kind constructor.
     */
    override fun getValue(): ValueState? = value as SwitchFlow?

    override fun handleVoidResult(ignored: Any?) {
        ((value as PayloadHolder).value as CompletionSource).task.complete()
    }

    /**
     * Always returns null whatever sink and handle are passed.
     */
    override fun intercept(sink: ValueSink?, handle: ResumeHandle?): Any? = null

    /**
     * Calls a no-argument constructor reflectively. Construction failures are rethrown as
     * RuntimeException, with the constructor's own thrown exception unwrapped as the cause, and
     * access failures surface as AssertionError.
     */
    override fun createInstance(): Any? {
        val constructor = value as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Delegates to Relay, passing this holder as the forwarding source.
     */
    override fun forward(sink: ValueSink?, context: ForwardContext?): Any? = Relay.forward(this, sink, context)

    /**
     * Converts the index to a child position by subtracting the layout manager's u offset before
     * fetching the view. When the check on the layout params' a field is true, the view is
     * returned without being added or laid out; otherwise it is added at the end when appending or
     * at position 0 when prepending, with the disappearing flag passed through.
     */
    fun fillItem(index: Int, append: Boolean, out: Array<Any?>, disappearing: Boolean): Int {
        val layoutManager = value as androidx.leanback.widget.o_2
        val childIndex = index - layoutManager.u
        val view = layoutManager.y.d(childIndex)
        val layoutParams = view.layoutParams as androidx.leanback.widget.l
        layoutManager.q.J(view)
        if (!layoutParams.a.t()) {
            if (disappearing) {
                if (append) {
                    layoutManager.b(view, -1, true)
                } else {
                    layoutManager.b(view, 0, true)
                }
            } else if (append) {
                layoutManager.b(view, -1, false)
            } else {
                layoutManager.b(view, 0, false)
            }
            val visibility = layoutManager.F
            // A stored visibility of -1 means the view keeps its own visibility.
            if (visibility != -1) {
                view.setVisibility(visibility)
            }
            val scroller = layoutManager.D
            if (scroller != null && !scroller.s) {
                val moves = scroller.t
                if (moves != 0) {
                    val owner = scroller.u
                    // The first candidate sits one step of Q past B, ahead for positive pending
                    // moves and behind for negative ones.
                    var position = if (moves > 0) owner.B + owner.Q else owner.B - owner.Q
                    var focusTarget: View? = null
                    // Walks through the already laid out items that the pending moves still have to pass.
                    while (scroller.t != 0) {
                        // The walk stops at the first position with no laid-out view, leaving any
                        // unused moves in t.
                        val candidate = scroller.b.L.s(position) ?: break
                        // Only a visible candidate, and when R() is true also one holding
                        // something focusable, becomes the new B and uses up one move toward zero;
                        // for example, with t=2, B=5 and Q=1, if views 6 and 7 both qualify, B
                        // ends at 7, t at 0 and view 7 is the focus target.
                        if (candidate.visibility == 0 && (!owner.R() || candidate.hasFocusable())) {
                            owner.B = position
                            var remaining = scroller.t
                            if (remaining > 0) {
                                remaining--
                                scroller.t = remaining
                            } else {
                                remaining++
                                scroller.t = remaining
                            }
                            focusTarget = candidate
                        }
                        if (scroller.t > 0) {
                            position += owner.Q
                            continue
                        }
                        position -= owner.Q
                    }
                    // Bit 0x20 of z is set only for the duration of requestFocus and cleared right
                    // after.
                    if (focusTarget != null && owner.R()) {
                        owner.z = owner.z or 0x20
                        focusTarget.requestFocus()
                        owner.z = owner.z and 0x20.inv()
                    }
                }
            }
            if (view.findFocus() != null) {
                view.layoutParams as androidx.leanback.widget.l
            }
            val flags = layoutManager.z
            // When the low two bits of z are not 1, U0 runs only for the item at B and only while
            // no scroller is pending.
            if ((flags and 3) != 1) {
                if (index == layoutManager.B && layoutManager.D == null) {
                    layoutManager.U0()
                }
            } else if ((flags and 4) == 0) {
                val focusPending = flags and 16
                if (focusPending == 0 && index == layoutManager.B) {
                    layoutManager.U0()
                } else if (focusPending != 0 && index >= layoutManager.B && view.hasFocusable()) {
                    layoutManager.B = index
                    layoutManager.z = layoutManager.z and 16.inv()
                    layoutManager.U0()
                }
            }
            layoutManager.k1(view)
        }
        out[0] = view
        // The view is also returned through out[0]; which of the two static measurements is
        // returned depends on whether r is 0.
        return if (layoutManager.r == 0) androidx.leanback.widget.o_2.Z0(view) else androidx.leanback.widget.o_2.Y0(view)
    }

    /**
     * Kind 0 holders, built by fromAutofillId, carry the id.
     */
    fun getAutofillId(): AutofillId? = value as AutofillId?

    fun getTotalCount(): Int {
        val layoutManager = value as androidx.leanback.widget.o_2
        // Adds the layout manager's u offset to the count reported by t.b().
        return layoutManager.u + layoutManager.t.b()
    }

    /**
     * Registers a kind-8 holder wrapping parent as success listener on the main executor; when the
     * pending task succeeds, that holder's handleVoidResult completes the task of the
     * CompletionSource that parent's value must be.
     */
    fun notifyParent(parent: PayloadHolder?) {
        val payloadHolder = PayloadHolder(8, parent)
        val executor = DefaultExecutors.MAIN
        (value as PendingTask).addSuccessListener(executor, payloadHolder)
    }

    // Kind 11 loads payment data; every other kind asks whether payment is possible.
    override fun dispatchWalletRequest(client: Any?, completion: Any?) {
        // Both branches write the interface token, request, extras and callback binder in that
        // order and send them with no reply parcel and flag 1, which is one-way, so the result
        // comes back only through the callback. The parcel is recycled in finally even when
        // transact throws.
        if (kind == 11) {
            val request = value as PaymentDataQuery
            val walletClient = client as WalletClient
            val source = completion as CompletionSource
            val extras = walletClient.buildExtras()
            // Only the payment-data request marks its extras as using an auto-resolvable result.
            extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
            val callback = WalletCallback(1, source)
            try {
                val proxy = walletClient.getService() as WalletServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                ParcelWriter.write(parcel, request)
                ParcelWriter.write(parcel, extras)
                parcel.writeStrongBinder(callback)
                try {
                    proxy.remote.transact(19, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
            } catch (e: RemoteException) {
                // On a remote failure the callback is invoked directly with the failure status and
                // no data, so the completion source still receives a result.
                Log.e("WalletClientImpl", "RemoteException getting payment data", e)
                val status = Status.D
                val emptyExtras = Bundle.EMPTY
                callback.onPaymentData(status, null)
            }
            return
        }
        val request = value as ReadyToPayQuery
        val walletClient = client as WalletClient
        val source = completion as CompletionSource
        val callback = WalletCallback(0, source)
        try {
            val proxy = walletClient.getService() as WalletServiceProxy
            val extras = walletClient.buildExtras()
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(proxy.descriptor)
            ParcelWriter.write(parcel, request)
            ParcelWriter.write(parcel, extras)
            parcel.writeStrongBinder(callback)
            try {
                proxy.remote.transact(14, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            val status = Status.D
            val emptyExtras = Bundle.EMPTY
            // The readiness request resolves to false with the failure status instead of leaving
            // the completion source pending.
            StatusTasks.setResult(status, false, callback.completion)
        }
    }

    fun updateChildLayout(item: Any?, index: Int, size: Int, rowIndex: Int, edge: Int) {
        val view = item as View
        val layoutManager = value as androidx.leanback.widget.o_2
        var start = edge
        // Int.MIN_VALUE and Int.MAX_VALUE act as "no edge given", and the start is then taken from
        // the bounds in U.B, whose formula depends on S.c.
        if (start == Int.MIN_VALUE || start == Int.MAX_VALUE) {
            if (!layoutManager.S.c) {
                start = (layoutManager.U.B as V).j
            } else {
                val bounds = layoutManager.U.B as V
                start = bounds.i - bounds.k
            }
        }
        val left: Int
        val right: Int
        // With S.c false the item grows forward from start, otherwise it ends at start: start 100
        // and size 40 give left 100 and right 140, or left 60 and right 100.
        if (!layoutManager.S.c) {
            right = size + start
            left = start
        } else {
            left = start - size
            right = start
        }
        // Top is the row's offset from c1 plus the j of U.C minus G.
        val top = layoutManager.c1(rowIndex) + (layoutManager.U.C as V).j - layoutManager.G
        val stateBundle = layoutManager.Z
        // Saved child view state is restored only when a cache exists and holds an entry keyed by
        // the index as a decimal string, such as "3".
        if ((stateBundle.childStates as StateCache?) != null) {
            val key = Integer.toString(index)
            val sparseArray = (stateBundle.childStates as StateCache).get(key) as SparseArray<Parcelable>?
            if (sparseArray != null) {
                view.restoreHierarchyState(sparseArray)
            }
        }
        (value as androidx.leanback.widget.o_2).i1(view, rowIndex, left, right, top)
        // E1 runs after layout only while the g flag of t is false.
        if (!layoutManager.t.g) {
            layoutManager.E1()
        }
        // When the low two bits of z are not 1, pending scroller moves are first applied through
        // o1, and the scroller is then finished with B recorded as its a when no moves remain or
        // the layout cannot go further in the moves' direction.
        if ((layoutManager.z and 3) != 1) {
            val scroller = layoutManager.D
            if (scroller != null) {
                val pending = scroller.s
                val owner = scroller.u
                if (pending) {
                    val moves = scroller.t
                    if (moves != 0) {
                        scroller.t = owner.o1(moves, true)
                    }
                }
                val moves = scroller.t
                if (moves == 0 || (moves > 0 && owner.g1()) || (scroller.t < 0 && owner.f1())) {
                    scroller.a = owner.B
                    scroller.p()
                }
            }
        }
    }

    /**
     * An empty string returns an empty list without touching the parser.
     */
    fun parsePaymentMethods(str: String): List<Any?> {
        val isEmpty = str.isEmpty()
        val empty: List<Any?> = emptyList()
        if (isEmpty) {
            return empty
        }
        return try {
            (value as JsonParser).decode(str, ListDeserializer(LpmSpec.SERIALIZER, 0)) as List<Any?>
        } catch (e: Exception) {
            Log.w("STRIPE", "Error parsing LPMs", e)
            empty
        }
    }

    fun getDecoratedStart(position: Int): Int {
        val layoutManager = value as androidx.leanback.widget.o_2
        val childAt = layoutManager.s(position - layoutManager.u)
        // Bit 262144 of z chooses between the s.b and s.e measurements of the child.
        return if ((layoutManager.z and 262144) != 0) layoutManager.s.b(childAt) else layoutManager.s.e(childAt)
    }

    fun getDecoratedSize(position: Int): Int {
        val layoutManager = value as androidx.leanback.widget.o_2
        // The rect is a shared static instance that B fills in, so its width or height is read
        // straight after the call.
        val rect = androidx.leanback.widget.o_2.c0
        layoutManager.B(rect, layoutManager.s(position - layoutManager.u))
        // Orientation r of 0 measures width, any other value measures height.
        return if (layoutManager.r == 0) rect.width() else rect.height()
    }

    fun scrollToChild(position: Int) {
        val layoutManager = value as androidx.leanback.widget.o_2
        val view = layoutManager.s(position - layoutManager.u)
        // When the low two bits of z equal 1, the child is handed to E0 together with its adapter
        // position; otherwise y0 handles it.
        if ((layoutManager.z and 3) == 1) {
            layoutManager.E0(layoutManager.y, layoutManager.a.P(view), view)
        } else {
            layoutManager.y0(view, layoutManager.y)
        }
    }

    companion object {
        @JvmField
        var cachedMethod: Method? = null

        /**
         * Wraps the id in a kind-0 holder, which getAutofillId reads back.
         */
        @JvmStatic
        fun fromAutofillId(id: AutofillId?): PayloadHolder = PayloadHolder(0, id)
    }
}
