/*
 * Turns an immutable list of segments into a media3 Timeline in which each segment becomes one
 * window and one period with the same index, and an optional trailing segment adds one last entry.
 * getSegment maps an index to either the regular list or the trailing segment, and both getWindow
 * and getPeriod read through it. insertMediaItems returns a new timeline and leaves this one
 * unchanged: it splices new segments into the regular list and keeps the trailing segment.
 * Equality and hashing both use the segment list together with the trailing segment.
 */
package app.timeline

import androidx.media3.common.AdPlaybackState
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import collect.ImmutableSequence
import collect.ImmutableSequenceBuilder
import collect.RegularImmutableSequence
import java.util.Arrays
import util.MediaUtil

/**
 * Timeline with one window and one period per segment, plus an optional trailing segment
 * after the regular ones.
 */
class ConcatenatedTimeline(
    @JvmField val segments: ImmutableSequence<TimelineSegment>,
    @JvmField val trailingSegment: TimelineSegment?
) : Timeline() {
    /**
     * Has no segments and no trailing segment, so its window and period counts are both zero.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val EMPTY = ConcatenatedTimeline(RegularImmutableSequence.EMPTY as ImmutableSequence<TimelineSegment>, null)

        /**
         * Passed as the uid of every window that getWindow fills, so all windows share this one
         * object.
         */
        @JvmField
        val PERIOD_UID = Any()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        when (other) {
            is ConcatenatedTimeline ->
                return (this).segments == other.segments && (this).trailingSegment == other.trailingSegment
            else ->
                return false
        }
    }

    override fun getIndexOfPeriod(uid: Any): Int {
        throw UnsupportedOperationException()
    }

    /**
     * Fills the caller's Period in place: the segment's startTimeUs becomes its id, periodIndex is
     * its window index, the duration goes from milliseconds to microseconds, the offset in the
     * window is zero, and there are no ads.
     */
    override fun getPeriod(periodIndex: Int, period: Timeline.Period, setIdentifiers: Boolean): Timeline.Period {
        val segment: TimelineSegment = this.getSegment(periodIndex)
        period.set(
            segment.startTimeUs,
            null,
            periodIndex,
            MediaUtil.msToUs(segment.durationMs),
            0L,
            AdPlaybackState.NONE,
            false
        )
        return period
    }

    /**
     * Windows and periods match one to one, so there are exactly as many periods as windows.
     */
    override fun getPeriodCount(): Int {
        return (this).getWindowCount()
    }

    override fun getUidOfPeriod(periodIndex: Int): Any {
        throw UnsupportedOperationException()
    }

    /**
     * Each window is filled as seekable and not dynamic, with default position zero, a duration
     * taken from the segment and converted from milliseconds, and windowIndex as both its first
     * and last period.
     */
    override fun getWindow(windowIndex: Int, window: Timeline.Window, defaultPositionProjectionUs: Long): Timeline.Window {
        val segment: TimelineSegment = this.getSegment(windowIndex)
        window.set(
            PERIOD_UID,
            segment.mediaItem,
            null,
            C.TIME_UNSET,
            C.TIME_UNSET,
            C.TIME_UNSET,
            true,
            false,
            null,
            0L,
            MediaUtil.msToUs(segment.durationMs),
            windowIndex,
            windowIndex,
            0L
        )
        return window
    }

    override fun getWindowCount(): Int {
        // For example, 3 regular segments plus a trailing one gives 4 windows, and index 3
        // resolves to the trailing segment.
        return this.segments.size + (if (this.trailingSegment != null) 1 else 0)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(this.segments, this.trailingSegment))
    }

    /**
     * index must lie in 0..segments.size because of subList. With segments [A, B], index 1 and
     * items [x, y], the result is [A, x, y, B]. Each new segment is built with -1 and
     * C.TIME_UNSET.
     */
    fun insertMediaItems(index: Int, mediaItems: List<MediaItem>): ConcatenatedTimeline {
        val builder: ImmutableSequenceBuilder<TimelineSegment> = ImmutableSequenceBuilder<TimelineSegment>(4)
        builder.addAll((this).segments.subList(0, index))
        var ix = 0
        while (true) {
            if (ix < mediaItems.size) {
                builder.add(
                    TimelineSegment(mediaItems[ix], -1L, C.TIME_UNSET)
                )
                ix++
            } else {
                break
            }
        }
        builder.addAll((this).segments.subList(index, (this).segments.size))
        return ConcatenatedTimeline(builder.build(), (this).trailingSegment)
    }

    /**
     * Only regular segments are looked up, so the trailing segment's index and any out-of-range
     * index both return -1.
     */
    fun getStartTimeUs(index: Int): Long {
        if (index >= 0 && (this).segments.size > index) {
            val segment = (this).segments[index] as TimelineSegment
            return segment.startTimeUs
        }
        return -1L
    }

    fun getSegment(index: Int): TimelineSegment {
        // The index one past the regular list selects the trailing segment, but only when one
        // exists.
        if (this.segments.size == index && this.trailingSegment != null)
            return this.trailingSegment
        return (this).segments[index] as TimelineSegment
    }
}
