/*
 * Holds one target object and implements many unrelated callback and helper interfaces, and each
 * method casts target to the type it needs. Calling a method whose expected type differs from what
 * the chosen constructor stored throws ClassCastException. The secondary constructors decide that
 * type: checked public key arrays, a bitmap memory cache, a work database, an edit text, or a grid
 * of arc segments. buildCurves, getPosition and getPositionClamped share one layout for that grid:
 * one row per interval between successive times, and one segment per coordinate pair.
 */
package app.holder

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Q_2
import androidx.work.impl.WorkDatabase
import arrays.ByteArrays
import bindings.Binding
import cache.BitmapMemoryCache
import callbacks.ResultCallback
import cards.BrandType
import cards.CardMetadata
import cards.ModelResult
import castui.MediaUiController
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.internal.cast.J_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.tasks.Task
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.StripeEditText
import crashreport.CrashTask
import crashreport.ReportController
import curve.ArcSegment
import hashsig.ChainParameters
import insets.InsetsListener
import insets.ViewSupport
import insets.WindowInsetsState
import layout.ChildLayoutParams
import mapping.StreamTransform
import mathutil.Interpolation
import models.ApiModel
import outcome.Outcome
import pages.PageListener
import panels.PanelController
import runnables.IndexedRunnable
import seeking.SeekRequest
import settings.AppSettings
import sources.ValueSource
import state.StateHolder
import streams.StreamOps
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskContinuation
import v4.TransactionQuery
import java.util.Arrays
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch

/**
 * target is the only state, and every member reads it through a cast.
 */
class DelegateHolder(@JvmField val target: Any?) :
    CardBrandCallback,
    TaskContinuation,
    ResultCallback,
    ValueSource,
    PageListener,
    CompletionListener,
    InsetsListener,
    Binding {

    // Validates the public key parts against the parameters and keeps a copy
    constructor(params: ChainParameters?, publicKey: Array<ByteArray?>) : this(checkedKeys(params, publicKey))

    /**
     * The extra argument is ignored, and only target is stored.
     */
    constructor(target: Any?, extra: Any?) : this(target)

    constructor(backUpTarget: StripeEditText) : this(backUpTarget as Any?)

    /**
     * The cache size comes from cacheSize(); for example, a maximum heap of 256 MB gives 262144 /
     * 8 = 32768.
     */
    constructor() : this(BitmapMemoryCache(cacheSize(), 1))

    constructor(workDatabase: WorkDatabase) : this(workDatabase as Any?)

    /**
     * xs needs at least two entries, and types and ys need an entry for each interval, because
     * buildCurves indexes them per row.
     */
    constructor(types: IntArray, xs: FloatArray, ys: Array<FloatArray>) : this(buildCurves(types, xs, ys))

    /**
     * With null settings it logs a warning and returns G1_2.p(null) without sending anything.
     * Otherwise target must be a CrashTask, and both tasks are passed together to G1_2.J.
     */
    override fun sendCrashReports(value: Any?): PendingTask {
        val settings = value as AppSettings?
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            G1_2.p(null)
        } else {
            val self = target as CrashTask
            val reportsTask = ReportController.sendReports(self.controller)
            val controller = self.controller
            // The uploader submission runs on the controller's worker executor and is only made
            // after sendReports has been called.
            G1_2.J(Arrays.asList<Task<*>>(
                reportsTask,
                controller.uploader.submit(null, controller.executors.worker)
            ))
        }
    }

    override fun onCardBrandChanged(metadata: CardMetadata?) {
        val self = target as CardNumberEditText
        CardNumberEditText.f(self)
        // Null metadata and a null brand both fall back to BrandType.Unknown, and
        // CardNumberEditText.f has already been called on the field before the brand is assigned.
        val brand = (if (metadata == null) null else metadata.details.brand) ?: BrandType.Unknown
        self.cardBrand = brand
    }

    // Drops the last character, then moves the cursor to the end
    fun removeLastCharacter() {
        val self = target as StripeEditText
        val currentText = self.text?.toString() ?: ""
        // Only text longer than one character is trimmed, so "42" becomes "4" but "4" stays as it
        // is.
        if (currentText.length > 1) {
            self.setText(currentText.substring(0, currentText.length - 1))
        }
        // Focus and cursor placement happen even when the text was not shortened.
        self.requestFocus()
        self.setSelection(self.length())
    }

    // Page callbacks are ignored
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    override fun onApplyWindowInsets(view: View, originalInsets: WindowInsetsState): WindowInsetsState {
        val coordinatorLayout = target as CoordinatorLayout
        // The method only acts when the insets differ from the ones stored on the layout, so
        // repeated identical dispatches skip the relayout. The same insets object is always
        // returned.
        if (!Objects.equals(coordinatorLayout.L, originalInsets)) {
            coordinatorLayout.L = originalInsets
            val hasTopInset = originalInsets.topInset() > 0
            coordinatorLayout.M = hasTopInset
            // Drawing stays enabled when there is a top inset or a background, so a top inset of
            // 24 keeps it enabled even without a background.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.background == null)
            val systemWindowInsets = originalInsets.impl
            if (!systemWindowInsets.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    val viewMap = ViewSupport.viewMap
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && systemWindowInsets.isConsumed()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return originalInsets
    }

    fun queryCountInTransaction(i: Int): Int {
        // A TransactionQuery built from this holder and i runs inside a database transaction, and
        // its result must be a Number, which is narrowed with toInt.
        val result = (target as WorkDatabase).runInTransaction(TransactionQuery(this, i))
        return (result as Number).toInt()
    }

    fun cacheBitmap(key: String, bitmap: Bitmap) {
        synchronized(this) {
            // Bitmaps are stored under the decimal string of key.hashCode(), so keys with equal
            // hash codes share one entry and the first bitmap cached is kept. Synchronizing on
            // this makes the check and the put happen as one step.
            if ((target as BitmapMemoryCache).get(key.hashCode().toString()) == null) {
                (target as BitmapMemoryCache).put(key.hashCode().toString(), bitmap)
            }
        }
    }

    fun onStopTrackingTouch(seekBar: CastSeekBar) {
        val self = target as MediaUiController
        val position = seekBar.progress
        // Each tracked view gets z set and f called before any seek is sent.
        for (item in self.trackedViews) {
            val j = item as J_2
            j.z = true
            j.f()
        }
        val client = self.mediaClient()
        // No seek is sent unless a client exists and has media loaded.
        if (client != null && client.hasMedia()) {
            val playback = self.playback
            // The seek target is the seek bar's progress shifted by baseOffset(), so an offset of
            // 1000 and a progress of 250 give 1250.
            val mediaPosition = playback.baseOffset() + position
            // The live-edge flag can only be true for live streams.
            val atLiveEdge = client.isLiveStream() && playback.isLiveEdge(mediaPosition)
            client.seek(SeekRequest(mediaPosition, atLiveEdge))
        }
    }

    fun setRemoteActive(z: Boolean) {
        val client = target as MediaUiController
        // A pass over the tracked views only happens when z is true; false does nothing.
        if (z) {
            for (j in client.trackedViews as HashSet<J_2>) {
                client.playback.baseOffset()
                j.f()
            }
        }
    }

    override fun onSuccess(h: ApiModel) {
        val model = h as ModelResult
        // A success is wrapped in an Outcome and handed to target.j.
        val outcome = Outcome(model)
        (target as Q_2).j(outcome)
    }

    override fun onError(e: Exception) {
        // An error is first converted by G1_2.l and then wrapped like a success, so both paths
        // deliver an Outcome to the same call.
        val failure = G1_2.l(e)
        val outcome = Outcome(failure)
        (target as Q_2).j(outcome)
    }

    override fun onComplete(task: Task<*>) {
        (target as CountDownLatch).countDown()
    }

    override suspend fun awaitValue(): Any? {
        val values = (target as StateHolder).values
        // The holder's values pass through a StreamTransform built with 8, and the result is
        // whatever StreamOps.firstValue returns.
        return StreamOps.firstValue(StreamTransform(values, 8))
    }

    fun postRefresh() {
        (target as PanelController).host.handler.post(IndexedRunnable(5, this))
    }

    fun getPositionClamped(input: Float, points: FloatArray) {
        val self = target as Array<Array<ArcSegment>>
        var t = input
        // t is clamped between the first row's start time and the last row's end time. For rows
        // covering 0..1 and 1..2, t = 3 becomes 2 and is served by the second row.
        if (t < self[0][0].startTime) {
            t = self[0][0].startTime
        } else if (t > self[self.size - 1][0].endTime) {
            t = self[self.size - 1][0].endTime
        }
        var found = false
        for (i in self.indices) {
            var idx = 0

            var k = 0
            while (k < points.size) {
                if (t <= self[i][idx].endTime) {
                    // Linear segments write their center, and the other segments write their slope
                    // at t, two values per segment.
                    if (self[i][idx].isLinear) {
                        points[k + 0] = self[i][idx].centerX
                        points[k + 1] = self[i][idx].centerY
                    } else {
                        self[i][idx].setPoint(t)
                        points[k + 0] = self[i][idx].slopeX()
                        points[k + 1] = self[i][idx].slopeY()
                    }
                    found = true
                }
                k += 2
                idx++
            }
            // Rows are scanned in order, and the scan stops after the first row with a match. So a
            // boundary value such as 1, for rows 0..1 and 1..2, is served by the earlier row.
            if (found) break
        }
    }

    // Outside the covered time range the curve is extended along the slope at its nearest end
    fun getPosition(t: Float, points: FloatArray) {
        val self = target as Array<Array<ArcSegment>>
        var start = self[0][0].startTime
        if (!(t < start) && !(t > self[self.size - 1][0].endTime)) {
            var found = false
            for (i in self.indices) {
                var k = 0
                var j = 0
                while (k < points.size) {
                    val arc = self[i][j]
                    if (t <= arc.endTime) {
                        if (arc.isLinear) {
                            // The blend fraction is (t - startTime) * inverseDuration, so
                            // startTime 0, inverseDuration 0.5 and t = 1 give 0.5.
                            points[k] = Interpolation.blend(arc.endX, arc.startX, (t - arc.startTime) * arc.inverseDuration, arc.startX)
                            points[k + 1] = Interpolation.blend(arc.endY, arc.startY, (t - arc.startTime) * arc.inverseDuration, arc.startY)
                        } else {
                            arc.setPoint(t)
                            // For arcs, setPoint(t) prepares the angle, and the point is the
                            // center offset by each radius times the sine or cosine.
                            points[k] = arc.radiusX * arc.sinAngle + arc.centerX
                            points[k + 1] = arc.radiusY * arc.cosAngle + arc.centerY
                        }
                        found = true
                    }
                    k += 2
                    j++
                }
                if (found) {
                    return
                }
            }
            return
        }
        // After the end, the last row is used at its end time. Before the start, row 0 is used at
        // the start time already held in start.
        val whichCurve: Int
        if (t > self[self.size - 1][0].endTime) {
            whichCurve = self.size - 1
            start = self[self.size - 1][0].endTime
        } else {
            whichCurve = 0
        }
        // delta is negative before the range and positive after it, so t = 2.5 with an end time of
        // 2 moves the end point by half its slope.
        val delta = t - start
        var k = 0
        var j = 0
        while (k < points.size) {
            val arc = self[whichCurve][j]
            if (arc.isLinear) {
                val x = Interpolation.blend(arc.endX, arc.startX, (start - arc.startTime) * arc.inverseDuration, arc.startX)
                // Linear segments use centerX and centerY as the slope for extension, while arcs
                // use slopeX and slopeY taken at the end point.
                points[k] = arc.centerX * delta + x
                val y = Interpolation.blend(arc.endY, arc.startY, (start - arc.startTime) * arc.inverseDuration, arc.startY)
                points[k + 1] = arc.centerY * delta + y
            } else {
                arc.setPoint(start)
                val x = arc.radiusX * arc.sinAngle + arc.centerX
                points[k] = arc.slopeX() * delta + x
                val y = arc.radiusY * arc.cosAngle + arc.centerY
                points[k + 1] = arc.slopeY() * delta + y
            }
            k += 2
            j++
        }
    }

    companion object {
        // An eighth of the maximum heap, in kilobytes
        private fun cacheSize(): Int = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8

        /**
         * The checks run in order: null parameters, then any null key, then the key count against
         * params.length, then each key's size against params.digestSize. The first failure throws,
         * and keys that pass every check are returned through ByteArrays.deepCopy.
         */
        private fun checkedKeys(params: ChainParameters?, keys: Array<ByteArray?>): Any? {
            if (params == null) {
                throw NullPointerException("params == null")
            }
            for (i in keys.indices) {
                if (keys[i] == null) {
                    throw NullPointerException("publicKey byte array == null")
                }
            }
            if (keys.size != params.length) {
                throw IllegalArgumentException("wrong publicKey size")
            }
            for (i in keys.indices) {
                if (keys[i]!!.size != params.digestSize) {
                    throw IllegalArgumentException("wrong publicKey format")
                }
            }
            return ByteArrays.deepCopy(keys)
        }

        private fun buildCurves(types: IntArray, xs: FloatArray, ys: Array<FloatArray>): Array<Array<ArcSegment>> {
            // n times give n - 1 rows, and each row spans xs[i] to xs[i + 1] and ys[i] to ys[i +
            // 1].
            val result = Array(xs.size - 1
            ) { emptyArray<ArcSegment>() }

            var len = 1
            var prev = 1
            for (i in result.indices) {
                // The mode passed to each segment comes from types[i]. Code 3 flips len between 1
                // and 2 and passes the new value, so starting from 1 the sequence 3, 3, 3 gives 2,
                // 1, 2. Unlisted codes keep the previous mode.
                when (types[i]) {
                    0 -> prev = 3
                    1 -> len = 1.also { prev = it }
                    2 -> len = 2.also { prev = it }
                    3 -> len = (if (len == 1) 2 else 1).also { prev = it }
                    4 -> prev = 4
                    5 -> prev = 5
                }
                // The count rounds up, so four coordinates give two segments, which read the pairs
                // (0, 1) and (2, 3).
                result[i] = Array(ys[i].size / 2 + ys[i].size %  2) { jj ->
                    val j = jj * 2
                    ArcSegment(prev, xs[i], xs[i + 1], ys[i][j], ys[i][j + 1], ys[i + 1][j], ys[i + 1][j + 1])
                }
            }
            return result
        }
    }
}
