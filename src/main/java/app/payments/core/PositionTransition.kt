/*
 * Records a before-and-after pair of playback states as an immutable value whose equality and hash
 * both cover all ten fields, so equal transitions can serve as map keys or be deduplicated.
 */
package app.payments.core

import androidx.media3.common.Timeline
import java.util.Arrays
import mediasource.PeriodId

/**
 * Two recorded playback states, each with its timeline, window index, media period and positions.
 * Instances compare field by field.
 */
class PositionTransition(
    @JvmField val oldPositionMs: Long,
    @JvmField val oldTimeline: Timeline?,
    @JvmField val oldWindowIndex: Int,
    @JvmField val oldMediaPeriodId: PeriodId?,
    @JvmField val oldContentPositionMs: Long,
    @JvmField val newTimeline: Timeline?,
    @JvmField val newWindowIndex: Int,
    @JvmField val newMediaPeriodId: PeriodId?,
    @JvmField val newPositionMs: Long,
    @JvmField val newContentPositionMs: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || PositionTransition::class.java != other.javaClass) return false
        other as PositionTransition
        // The primitive fields are compared first; the nullable objects then use equals, where two
        // nulls count as equal.
        return oldPositionMs == other.oldPositionMs &&
            oldWindowIndex == other.oldWindowIndex &&
            oldContentPositionMs == other.oldContentPositionMs &&
            newWindowIndex == other.newWindowIndex &&
            newPositionMs == other.newPositionMs &&
            newContentPositionMs == other.newContentPositionMs &&
            oldTimeline == other.oldTimeline &&
            oldMediaPeriodId == other.oldMediaPeriodId &&
            newTimeline == other.newTimeline &&
            newMediaPeriodId == other.newMediaPeriodId
    }

    /**
     * Boxes all ten fields in declaration order; Arrays.hashCode gives null elements 0, so objects
     * that equals treats as equal get equal hashes.
     */
    override fun hashCode(): Int = Arrays.hashCode(
        arrayOf<Any?>(
            oldPositionMs,
            oldTimeline,
            oldWindowIndex,
            oldMediaPeriodId,
            oldContentPositionMs,
            newTimeline,
            newWindowIndex,
            newMediaPeriodId,
            newPositionMs,
            newContentPositionMs,
        )
    )
}
