/*
 * Packs about a dozen unrelated roles into one object: each constructor sets a numeric kind and
 * fills the generic fields payload, extra and mode with that role's objects, and each method casts
 * those fields back to the types its role expects. Calling a method on an instance built for
 * another role fails with a ClassCastException or reads state the role never set. The roles
 * include an ASN.1 BER stream parser that creates nested instances of itself for inner content, a
 * timestamp seeker over fixed-size packets, a growable stack of StackNode, pointer-gesture state
 * driven through mode, a cursor over a SparseArray, and load-event fan-out to registered
 * listeners. Setters such as setLayoutCoordinates and setLabel fill fields a role reads later, so
 * they must run before the methods that use them.
 */
package app.core

import actions.ActionLambda

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.widget.ImageView

import androidx.media3.common.r_2

import asn1.ApplicationTaggedObject
import asn1.Asn1Encodable
import asn1.Asn1Exception
import asn1.Asn1Primitive
import asn1.Asn1Reader
import asn1.ClassTaggedParser
import asn1.ConstructedParser
import asn1.DefiniteFactory
import asn1.DefiniteLengthStream
import asn1.DefiniteSequence
import asn1.DefiniteTaggedObject
import asn1.EncodableVector
import asn1.IndefiniteFactory
import asn1.IndefiniteLengthStream
import asn1.IndefiniteSequence
import asn1.IndefiniteTaggedObject
import asn1.LimitedStream
import asn1.LoadableEncodable
import asn1.OctetString
import asn1.OctetStringParser
import asn1.PrivateTaggedObject
import asn1.SequenceParser
import asn1.TaggedObjectParser

import callbacks.ResultListener

import com.google.android.gms.internal.cast.U0_2
import com.google.android.gms.internal.cast.f0_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.S

import config.ConfigStore
import deferred.LazyValue
import dispatch.EventChecks
import drawable.DrawableTinter
import drawable.Drawables
import extract.ExtractOutput
import futures.ResultCallback
import handlers.CompletionHandler
import layout.Coordinates
import node.HostNode
import packets.PacketReader

import pointer.MotionDispatcher
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerEvents
import pointer.PointerFilter
import pointer.PointerPass

import prefs.PrefsLoader
import reports.Record

import seek.SeekInput
import seek.SeekResult
import seek.Seeker

import session.ListTask
import session.RangeSource
import session.SessionController
import session.SessionHost

import source.ErrorNotification
import source.ListenerAndHandler
import source.LoadData
import source.LoadInfo
import source.LoadNotification
import source.PeriodId

import splitter.CharFilter
import splitter.SplitIterator
import stack.StackNode
import strategy.SplitStrategy
import strings.Strings
import styleable.Styleable
import styled.StyledAttributes
import tasks.TaskRunnable
import tint.DrawableTint
import track.TrackSource
import transport.Priority
import transport.TransportEvent

import util.ListenerAction
import util.ParsableBytes
import util.TimeAdjuster
import util.Utils

import viewcompat.ViewAttributes

import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class MultiHolder : Seeker, ResultListener, ResultCallback {

    // Role selector; onResult branches on it.
    @JvmField var kind: Int = 0
    /**
     * Role-specific object: for example the LimitedStream being parsed, the stack's offsets array,
     * the SparseArray, the ImageView or the layout Coordinates.
     */
    @JvmField var payload: Any? = null
    /**
     * Second role-specific object: for example the primitive buffer array, the StackNode array,
     * the PointerFilter, the listener list or the seek buffer.
     */
    @JvmField var extra: Any? = null
    /**
     * Role-specific int: the parser's length limit, the stack depth, the pointer state (1, 2 or
     * 3), the SparseArray cursor, or the value handed to the timestamp reader.
     */
    @JvmField var mode: Int = 0

    constructor(mode: Int) {
        kind = 14
        this.mode = mode
    }

    /**
     * Only kind is set here; marker is not stored, so payload and extra stay null and mode stays
     * 0.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    /**
     * Uses the stream's own limit as the length bound for everything parsed from it.
     */
    constructor(stream: DefiniteLengthStream) : this(stream, stream.limit)

    /**
     * Parser role: mode bounds every length read and is passed on to nested streams, and extra is
     * an 11-slot ByteArray array handed to Asn1Reader.createPrimitive on each primitive read.
     */
    constructor(stream: LimitedStream?, slot: Int) {
        kind = 13
        this.payload = stream
        this.mode = slot
        this.extra = arrayOfNulls<ByteArray>(11)
    }

    /**
     * Instance for the else branch of onResult, which casts payload to f0_2 and extra to U0_2.
     */
    constructor(handle: f0_2?, dictionary: U0_2?, slot: Int) {
        kind = 15
        payload = handle
        extra = dictionary
        mode = slot
    }

    constructor(value: Any?, slot: Int, serializable: Serializable?, token: Int) {
        kind = token
        payload = value
        mode = slot
        extra = serializable
    }

    constructor(value: Any?, slot: Int, other: Any?, token: Int) {
        kind = token
        mode = slot
        payload = value
        extra = other
    }

    /**
     * Stack role: mode is the depth, extra[i] is the i-th pushed node and payload[i] is the index
     * of that node's next item to pop; both arrays start with 16 slots and double in push.
     */
    constructor() {
        kind = 10
        payload = IntArray(16)
        extra = arrayOfNulls<StackNode>(16)
    }

    /**
     * Pointer role starts in state 1 with the filter in extra; payload stays null until
     * setLayoutCoordinates runs, and updateLayout throws until then.
     */
    constructor(filter: PointerFilter?) {
        kind = 5
        extra = filter
        mode = 1
    }

    constructor(view: ImageView?) {
        kind = 18
        mode = 0
        payload = view
    }

    /**
     * Cursor role: mode -1 means no lookup has happened yet, and getValueAt resets it to 0 on
     * first use.
     */
    constructor(source: RangeSource?) {
        kind = 7
        payload = SparseArray<Any?>()
        extra = source
        mode = -1
    }

    /**
     * Seeker role: extra is the reusable scan buffer, payload converts raw packet timestamps, and
     * mode is handed to PacketReader.readTimestamp.
     */
    constructor(mode: Int, adjuster: TimeAdjuster?) {
        kind = 0
        this.mode = mode
        payload = adjuster
        extra = ParsableBytes()
    }

    /**
     * getSharedPrefs later casts extra to LazyValue and unwraps it.
     */
    constructor(context: Context, mode: Int, store: ConfigStore?) {
        kind = 11
        this.mode = mode
        payload = store
        extra = S.x(PrefsLoader(context, 2))
    }

    /**
     * Split role: SplitIterator receives this instance, and splitToList casts extra to the
     * strategy.
     */
    constructor(strategy: SplitStrategy?) {
        kind = 4
        extra = strategy
        payload = CharFilter.NONE
        mode = Int.MAX_VALUE
    }

    /**
     * Event role: extra must hold ListenerAndHandler entries, because notifyListeners casts it
     * that way.
     */
    constructor(listener: CopyOnWriteArrayList<*>?, mode: Int, periodId: PeriodId?) {
        kind = 6
        extra = listener
        this.mode = mode
        payload = periodId
    }

    constructor(owner: HostNode?) {
        kind = 9
        payload = owner
    }

    /**
     * Session role, read by the kind-3 branch of onResult.
     */
    constructor(host: SessionHost?, controller: SessionController?, mode: Int) {
        kind = 3
        extra = host
        payload = controller
        this.mode = mode
    }

    /**
     * Sets kind 12 and stores source, output and mode; time is not stored.
     */
    constructor(source: TrackSource?, output: ExtractOutput?, mode: Int, time: Long) {
        kind = 12
        extra = source
        payload = output
        this.mode = mode
    }

    /**
     * Only assigns token to extra as a boxed Long, which build later reads; nothing is notified
     * here.
     */
    fun setValueAndNotify(token: Long) {
        extra = token
    }

    /**
     * Drains a SplitIterator built from extra's strategy and this instance into a list and returns
     * it read-only, so callers cannot change the pieces.
     */
    fun splitToList(csq: CharSequence): List<String> {
        val strategy = extra as SplitStrategy
        val iterator = SplitIterator(strategy, this, csq)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Image role: nothing happens without a drawable, and the tint is applied only once extra has
     * been given a DrawableTint, because the constructor leaves extra null.
     */
    fun applyDrawableTint() {
        val iv = payload as ImageView
        val d = iv.drawable

        if (d != null) {
            Drawables.fixDrawable(d)
        }

        if (d != null && extra != null) {
            DrawableTinter.tint(d, extra as DrawableTint, iv.drawableState)
        }
    }

    /**
     * Record is built from the label stored by setLabel, the Long stored in extra by
     * setValueAndNotify, and mode.
     */
    fun build(): Record {
        if ("".isNotEmpty()) {
            throw IllegalStateException("Missing required properties:")
        }
        return Record(payload as String?, extra as Long?, mode)
    }

    /**
     * Each entry's listener is wrapped in a TaskRunnable and posted to, or run on, that entry's
     * handler. Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during
     * dispatch are not reached this time.
     */
    fun notifyListeners(renderer: ListenerAction) {
        for (entry in extra as CopyOnWriteArrayList<ListenerAndHandler>) {
            val listener = entry.listener
            Utils.postOrRun(entry.handler, TaskRunnable(renderer, 26, listener))
        }
    }

    /**
     * If any change is already consumed, a gesture in state 2 is dispatched once more through a
     * MotionDispatcher, and the state becomes 3, which stops updatePointerState from routing
     * further events here. Otherwise the event is dispatched normally. In state 2 every change is
     * then consumed and flags.handled is set to the opposite of the filter's intercepting flag.
     * Both paths need payload to hold Coordinates.
     */
    fun updateLayout(change: PointerEvent) {
        val c = change.changes as List<PointerChange>
        val count = c.size
        val filter = extra as PointerFilter

        for (i in 0 until count) {
            if (c[i].isConsumed()) {
                if (this.mode == 2) {
                    val box = payload as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")

                    PointerEvents.dispatch(change, box.toRoot(0L), MotionDispatcher(filter, 0), true)
                }

                // Set whether or not a dispatch happened above, so one consumed change ends
                // handling for the rest of this gesture.
                this.mode = 3
                return
            }
        }

        val box = payload as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")

        PointerEvents.dispatch(change, box.toRoot(0L), ActionLambda(this, 13, filter), false)

        if (this.mode == 2) {
            for (j in c.indices) {
                c[j].consume()
            }

            val b = change.flags

            if (b != null) {
                b.handled = !filter.intercepting
            }
        }
    }

    /**
     * Kind 3 expects a List result and posts a ListTask to the session core's handler. Every other
     * kind falls into the else branch, which only fits the kind-15 constructor: result must be a
     * Boolean, and a false result does nothing.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            3 -> {
                val list = result as List<*>
                val core = (extra as SessionHost).core
                val handler = core.handler
                val controller = payload as SessionController
                val slot = this.mode
                val s0 = ListTask(this, list, slot, controller, 1)

                Utils.postOrRun(handler, TaskRunnable(core, controller, s0))
            }
            else -> {
                val f0 = payload as f0_2

                if ((result as Boolean)) {
                    val builder = U0_2.p(extra as U0_2)
                    builder.c()
                    val message = builder.z as U0_2
                    val name = f0.d
                    U0_2.z(message, name)
                    builder.c()
                    U0_2.t(builder.z as U0_2, name)

                    f0.e?.let {
                        val value = it.toInt()
                        builder.c()
                        U0_2.w(builder.z as U0_2, value)
                    }

                    val event = builder.a() as U0_2

                    val versionCode = f0.i

                    // An i of 0 throws; otherwise subtracting 1 picks the branch below, so 1 gives
                    // VERY_LOW and 2 gives DEFAULT. For example, i = 2 becomes 1 and selects
                    // Priority.DEFAULT.
                    val willButton = if (versionCode == 0) throw NullPointerException() else versionCode - 1

                    val pageName = when (willButton) {
                        // The event is created with mode minus one.
                        0 -> TransportEvent(this.mode - 1, event, Priority.VERY_LOW, null)
                        1 -> TransportEvent(this.mode - 1, event, Priority.DEFAULT, null)
                        else -> null
                    }

                    f0_2.j.b("analytics event: %s", pageName)

                    // For i of 3 or more, pageName is null and is still passed on here and to
                    // send.
                    EventChecks.verify(pageName)
                    val transactionListener = f0.g

                    transactionListener?.send(pageName, CompletionHandler(21))
                }
            }
        }
    }

    /**
     * Moves the cursor in mode from its last position rather than searching from the start, so
     * lookups that move forward cost little. With keys [0, 10, 20], cursor 0 and key 15, the
     * second loop steps to index 1 and stops because 15 < 20, returning the value at key 10. A
     * later key 5 steps back to index 0. Keys below the first key return the first value. The
     * method assumes the array holds at least one entry.
     */
    fun getValueAt(key: Int): Any? {
        if (mode == -1) {
            mode = 0
        }

        val store = payload as SparseArray<*>

        // Walks back while the key lies before the current entry's start.
        while (mode > 0 && key < store.keyAt(mode)) {
            mode--
        }

        // Walks forward while the next entry's key is not greater than the lookup key.
        while (mode < store.size() - 1 && key >= store.keyAt(mode + 1)) {
            mode++
        }

        return store.valueAt(mode)
    }

    fun getSharedPrefs(): SharedPreferences {
        return (extra as LazyValue).value as SharedPreferences
    }

    /**
     * push never stores a negative offset and pop2 never lowers one below zero, so this is true
     * exactly when the stack holds at least one node.
     */
    fun hasPositiveSlot(): Boolean {
        val slot = mode

        return if (slot > 0) {
            val arr = payload as IntArray
            arr[slot - 1] >= 0
        } else {
            false
        }
    }

    /**
     * Points the seek buffer at Utils.EMPTY_BYTES, using that array's own size, so the larger
     * array filled during scanning is no longer held.
     */
    override fun writeBytes() {
        Utils.EMPTY_BYTES.let { queue ->
            (extra as ParsableBytes).resetData(queue.size, queue)
        }
    }

    /**
     * dispatchStarted, dispatchLoaded and dispatchEvent differ only in the final code passed to
     * LoadNotification (0, 1 and 2). Each converts the start and end times from microseconds to
     * milliseconds before fanning out.
     */
    fun dispatchEvent(callback: LoadInfo, nodeIndex: Int, src: Int, layout: r_2?, g: Int, s: Any?, st: Long, en: Long) {
        val screen = LoadData(nodeIndex, src, layout, g, s, Utils.usToMs(st), Utils.usToMs(en))
        notifyListeners(LoadNotification(this, callback, screen, 2))
    }

    /**
     * Peeks a window from the current position without consuming it, then walks packets of 188
     * bytes, each starting at a sync byte. It returns a direct hit when a timestamp falls within
     * 100000 of the target. It returns -1 when the first timestamp already passes the target, and
     * 0 with the last earlier packet when a later one overshoots. If the window runs out, it
     * returns -2 with the latest timestamp and the end of the last packet read. SeekResult.NONE
     * means no timestamp was found.
     */
    override fun findTimestampPosition(source: SeekInput, targetTimestampUs: Long): SeekResult {
        val basePosition = source.position

        // Caps the window at 112800 bytes, or at what remains of the source if that is less.
        val minVal = minOf(112800L, source.length - basePosition).toInt()

        (extra as ParsableBytes).let { holder ->
            holder.resetLimit(minVal)
            source.peek(0, minVal, false, holder.data)

            val limit = holder.limit

            var bestPosition = -1L
            // This value marks "no timestamp seen yet" throughout the scan and in the results.
            var bestTime = -9223372036854775807L
            var currentOffset = -1L

            while (holder.bytesLeft() >= 188) {
                val buf = holder.data
                var off = holder.position

                // Find the next sync byte (0x47).
                while (off < limit && buf[off] != 71.toByte()) {
                    off++
                }

                val next = off + 188
                // A packet that would run past the window ends the scan; this also covers finding
                // no sync byte at all, where off reaches limit.
                if (next > limit) break

                val ts = PacketReader.readTimestamp(holder, off, mode)

                if (ts != -9223372036854775807L) {
                    val clock = payload as TimeAdjuster
                    val pos = clock.adjust(ts)

                    // Example with target 1,000,000: packets at offsets 0 (700,000) and 188
                    // (850,000) are both remembered, and a third packet at 1,050,000 overshoots,
                    // so the result points at base + 188.
                    if (pos > targetTimestampUs) {
                        return if (bestTime == -9223372036854775807L) {
                            SeekResult(-1, pos, basePosition)
                        } else {
                            SeekResult(0, -9223372036854775807L, basePosition + currentOffset)
                        }
                    }

                    // Within 100000 below the target counts as close enough. A packet at 920,000
                    // with target 1,000,000 gives 1,020,000, so its own offset is returned at
                    // once.
                    if (100000L + pos > targetTimestampUs) {
                        return SeekResult(0, -9223372036854775807L, basePosition + off)
                    }

                    currentOffset = off.toLong()
                    bestTime = pos
                }

                holder.setPosition(next)
                bestPosition = next.toLong()
            }

            return if (bestTime != -9223372036854775807L) {
                SeekResult(-2, bestTime, basePosition + bestPosition)
            } else {
                SeekResult.NONE
            }
        }
    }

    fun dispatchLoaded(callback: LoadInfo, nodeIndex: Int, src: Int, layout: r_2?, g: Int, s: Any?, st: Long, en: Long) {
        val screen = LoadData(nodeIndex, src, layout, g, s, Utils.usToMs(st), Utils.usToMs(en))
        notifyListeners(LoadNotification(this, callback, screen, 1))
    }

    /**
     * Same conversion as the other dispatchers, but it sends an ErrorNotification carrying the
     * error and the finish flag.
     */
    fun dispatchError(
        callback: LoadInfo,
        winIndex: Int,
        innerIndex: Int,
        screen: r_2?,
        g: Int,
        s: Any?,
        st: Long,
        en: Long,
        error: IOException,
        finish: Boolean,
    ) {
        val info = LoadData(winIndex, innerIndex, screen, g, s, Utils.usToMs(st), Utils.usToMs(en))
        notifyListeners(ErrorNotification(this, callback, info, error, finish))
    }

    /**
     * Failures do nothing here, so only onResult leads to any dispatch.
     */
    override fun onError(error: Throwable) {
    }

    fun dispatchStarted(callback: LoadInfo, nodeIndex: Int, lineIndex: Int, labels: r_2?, pad: Int, start: Any?, st: Long, en: Long) {
        val point = LoadData(nodeIndex, lineIndex, labels, pad, start, Utils.usToMs(st), Utils.usToMs(en))
        notifyListeners(LoadNotification(this, callback, point, 0))
    }

    /**
     * Image role. It reads the view's styled attributes, records them on the view, loads the
     * drawable from index 1 if the view has none, then applies the tint list from index 2 and the
     * tint mode from index 3 only when they are present. The finally block recycles the attributes
     * even if a step throws.
     */
    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val icon = payload as ImageView
        val styleable = Styleable.IMAGE_VIEW
        val date = StyledAttributes.obtain(icon.context, attrs, styleable, defStyleAttr)

        ViewAttributes.saveAttributes(icon, icon.context, styleable, attrs, date.array as TypedArray, defStyleAttr)

        try {
            var d: Drawable? = icon.drawable

            if (d == null) {
                val id = (date.array as TypedArray).getResourceId(1, -1)
                if (id != -1) {
                    d = G1_2.s(icon.context, id)
                    if (d != null) {
                        icon.setImageDrawable(d)
                    }
                }
            }

            if (d != null) {
                Drawables.fixDrawable(d)
            }

            if ((date.array as TypedArray).hasValue(2)) {
                icon.setImageTintList(date.getColorStateList(2))
            }

            if ((date.array as TypedArray).hasValue(3)) {
                // A missing or unknown mode value is passed as -1 with a null fallback.
                icon.setImageTintMode(Drawables.parseTintMode((date.array as TypedArray).getInt(3, -1), null))
            }
        } finally {
            date.recycle()
        }
    }

    /**
     * Only a gesture in state 2 is cancelled. A synthetic MotionEvent with action 3, the
     * platform's ACTION_CANCEL, is sent through the filter, then recycled, and the state returns
     * to 1 with interception off.
     */
    fun cancelTouch() {
        if (mode == 2) {
            val now = SystemClock.uptimeMillis()
            val offset = MotionDispatcher(extra as PointerFilter, 1)
            val event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)

            event.source = 0
            offset.invoke(event)
            event.recycle()

            mode = 1
            (extra as PointerFilter).intercepting = false
        }
    }

    /**
     * touched is true when the filter intercepts or any change is a down or up. Outside state 3,
     * touched events go to updateLayout on the Initial pass and untouched ones on the Final pass,
     * so each event is handled at most once. When a Final pass sees every pointer up, the gesture
     * resets to state 1; this is the only way out of state 3 in this method.
     */
    fun updatePointerState(change: PointerEvent, pass: PointerPass) {
        val c = change.changes as List<PointerChange>
        val touched = (extra as PointerFilter).intercepting || c.any { child ->
            PointerEvents.isDown(child) || PointerEvents.isUp(child)
        }

        if (mode != 3) {
            if (pass == PointerPass.Initial && touched) {
                updateLayout(change)
            }

            if (pass == PointerPass.Final && touched.not()) {
                updateLayout(change)
            }
        }

        if (pass == PointerPass.Final && c.all { PointerEvents.isUp(it) }) {
            mode = 1
            (extra as PointerFilter).intercepting = false
        }
    }

    /**
     * Serves items of the top node from its highest index down to 0. For example, a pushed node of
     * size 3 yields items[2], items[1] and items[0]. The node is dropped and the depth lowered
     * only on the pop that returns items[0]. idx is read before the offset changes, so the
     * returned item is the one at the old offset.
     */
    fun pop2(): Any? {
        val top = mode

        if (top <= 0) {
            throw IllegalStateException("Cannot call pop() on an empty stack. Guard with a call to isNotEmpty()")
        }

        val index = top - 1
        val tops = extra as Array<StackNode?>
        val offs = payload as IntArray
        val idx = offs[index]
        val d = tops[index]!!

        if (idx > 0) {
            offs[index]--
        } else if (idx == 0) {
            (extra as Array<StackNode?>)[index] = null
            mode -= 1
        }

        return d.items[idx]
    }

    /**
     * Empty nodes are skipped, so every stored offset is at least 0. When the depth reaches
     * capacity, both parallel arrays double together so they keep the same length.
     */
    fun push(value: StackNode) {
        if (value.isEmpty()) {
            return
        }

        if (mode >= (payload as IntArray).size) {
            val offSize = (payload as IntArray).size * 2
            payload = Arrays.copyOf(payload as IntArray, offSize)

            val newTag = (extra as Array<StackNode?>).size * 2
            extra = Arrays.copyOf(extra as Array<StackNode?>, newTag)
        }

        (payload as IntArray).also { offsets ->
            offsets[mode] = value.size - 1
        }.also {
            (extra as Array<StackNode?>)[mode] = value
            mode++
        }
    }

    // Reads the next element from the stream, or null at end of input.
    @Throws(IOException::class)
    fun readObject(): Asn1Encodable? {
        // Parser role: payload must be a LimitedStream, and a read of -1 on the identifier byte
        // means no more elements.
        val stream: InputStream = payload as LimitedStream
        val read = stream.read()
        if (read == -1) {
            return null
        }

        if (stream is IndefiniteLengthStream) {
            stream.eofOn00 = false
            stream.checkEnd()
        }

        val tagNo = Asn1Reader.readTagNumber(stream, read)
        // In BER, bit 0x20 of the identifier marks a constructed encoding.
        val constructed = (read and 0x20) != 0
        // A negative length (indefinite form) is accepted only for tags 4, 8, 16 and 17; the same
        // four tags are the only ones handled in the indefinite branch below.
        val indefiniteAllowed = tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8
        val limit = this.mode
        val length = Asn1Reader.readLength(stream, limit, indefiniteAllowed)

        if (length < 0) {
            if (!constructed) {
                throw IOException("indefinite-length primitive encoding encountered")
            }
            // The nested parser keeps the same limit, so lengths inside indefinite content are
            // bounded the same way.
            val inner = IndefiniteLengthStream(stream, limit)
            val parser = MultiHolder(inner, limit)
            // 0xc0 must be tested first, because a private-class byte also matches the single-bit
            // 0x40 and 0x80 tests that follow.
            if ((read and 0xc0) == 192) {
                return ClassTaggedParser(tagNo, parser, 1)
            }
            if ((read and 0x40) != 0) {
                return ClassTaggedParser(tagNo, parser, 0)
            }
            if ((read and 0x80) != 0) {
                return TaggedObjectParser(true, tagNo, parser)
            }
            return when (tagNo) {
                4 -> OctetStringParser(parser)
                8 -> ConstructedParser(parser)
                16 -> {
                    val sequence = SequenceParser(0)
                    sequence.parser = parser
                    sequence
                }
                17 -> {
                    val set = ConstructedParser(0)
                    set.parser = parser
                    set
                }
                else -> throw Asn1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNo))
            }
        }

        // Private and application elements below are read fully into a byte array, while
        // context-tagged and constructed universal elements get a nested parser over the content.
        val content = DefiniteLengthStream(stream, length, limit)
        if ((read and 0xc0) == 192) {
            val bytes = content.toByteArray()
            return PrivateTaggedObject(tagNo, 1, constructed, bytes)
        }
        if ((read and 0x40) != 0) {
            val bytes = content.toByteArray()
            return ApplicationTaggedObject(tagNo, 1, constructed, bytes)
        }
        if ((read and 0x80) != 0) {
            val parser = MultiHolder(content)
            return TaggedObjectParser(constructed, tagNo, parser)
        }
        if (constructed) {
            when (tagNo) {
                4 -> {
                    val parser = MultiHolder(content)
                    return OctetStringParser(parser)
                }
                8 -> {
                    val parser = MultiHolder(content)
                    return ConstructedParser(parser)
                }
                16 -> {
                    val parser = MultiHolder(content)
                    val sequence = SequenceParser(1)
                    sequence.parser = parser
                    return sequence
                }
                17 -> {
                    val parser = MultiHolder(content)
                    val set = ConstructedParser(2)
                    set.parser = parser
                    return set
                }
                else -> throw IOException(Strings.concat("unknown tag ", tagNo, " encountered"))
            }
        }
        if (tagNo != 4) {
            try {
                // extra's buffer array is passed along, and an IllegalArgumentException from
                // decoding is rethrown as a corrupted-stream Asn1Exception.
                return Asn1Reader.createPrimitive(tagNo, content, extra as Array<ByteArray?>)
            } catch (e: IllegalArgumentException) {
                throw Asn1Exception("corrupted stream detected", e)
            }
        }
        // A primitive OCTET STRING returns a parser reading straight from the content stream
        // instead of a decoded primitive.
        val octets = OctetStringParser()
        octets.source = content
        return octets
    }

    /**
     * Primitive content must come from a DefiniteLengthStream and is wrapped whole as an
     * OctetString. Constructed content is read to its end: exactly one element is wrapped directly
     * with the explicit flag true. Zero or several elements are wrapped in a sequence with the
     * flag false, using the shared empty sequence when there are none. The stream type picks the
     * indefinite or definite classes.
     */
    @Throws(IOException::class)
    fun readTaggedObject(tagNo: Int, constructed: Boolean): Asn1Primitive {
        val stream = payload as LimitedStream
        if (!constructed) {
            val bytes = (stream as DefiniteLengthStream).toByteArray()
            val octets = OctetString(bytes)
            return DefiniteTaggedObject(false, tagNo, octets, 1)
        }
        val vector = readVector()
        if (stream is IndefiniteLengthStream) {
            val count = vector.count
            val tagged: IndefiniteTaggedObject
            if (count == 1) {
                val element = vector.get(0)
                tagged = IndefiniteTaggedObject(true, tagNo, element)
            } else {
                val sequence = if (count < 1) IndefiniteFactory.EMPTY_SEQUENCE else IndefiniteSequence(vector)
                tagged = IndefiniteTaggedObject(false, tagNo, sequence)
            }
            return tagged
        }
        val count = vector.count
        val tagged: DefiniteTaggedObject
        if (count == 1) {
            val element = vector.get(0)
            tagged = DefiniteTaggedObject(true, tagNo, element, 1)
        } else {
            val sequence: DefiniteSequence
            if (count < 1) {
                sequence = DefiniteFactory.EMPTY_SEQUENCE
            } else {
                sequence = DefiniteSequence(vector, 1)
                sequence.contentsLength = -1
            }
            tagged = DefiniteTaggedObject(false, tagNo, sequence, 1)
        }
        return tagged
    }

    /**
     * Reads elements until readObject returns null; LoadableEncodable elements are fully loaded,
     * and others are converted with toPrimitive. An empty input gives EncodableVector(0).
     */
    @Throws(IOException::class)
    fun readVector(): EncodableVector {
        var element = readObject()
        if (element == null) {
            return EncodableVector(0)
        }
        val vector = EncodableVector()
        do {
            vector.add(if (element is LoadableEncodable) element.loadObject() else element!!.toPrimitive())
            element = readObject()
        } while (element != null)
        return vector
    }

    /**
     * Required before updateLayout, which throws while payload is null.
     */
    fun setLayoutCoordinates(coordinates: Coordinates?) {
        payload = coordinates
    }

    /**
     * The pointer role's state values 1, 2 and 3 live in mode, and this is how state 2 is entered
     * from outside.
     */
    fun updateMode(value: Int) {
        mode = value
    }

    /**
     * Read by build as the Record's first value.
     */
    fun setLabel(label: String?) {
        payload = label
    }
}
