/*
 * Runs one of two actions chosen by the secondary constructor used. Variant 0 walks an index range
 * that overlaps an interval and works out a key for each index. It hands each key to the target
 * through f and writes it into the source's array. Variant 1 places each non-null child in the
 * placement scope, at an offset that the box computes for left-to-right layout.
 */
package app.compose

import H.H_2
import H.h_2

class CacheFillLambda private constructor(
    val variant: Int,
    val first: Int,
    val second: Int,
    val target: Any?,
    val source: Any?
) : Vb.c_2 {

    constructor(first: Int, second: Int, target: v.y_2, source: D1.d_2) : this(0, first, second, target, source)

    /**
     * Variant 1 keeps width and height in first and second, the children in target and the box in
     * source, and invoke's casts rely on this layout.
     */
    constructor(children: Array<P0.W?>, box: x.h_2, width: Int, height: Int) : this(1, width, height, children, box)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val interval = p1 as h_2
                val key: Vb.c_2? = interval.c.key
                val start = interval.a
                // Visits the overlap of [first, second] with the interval. With first 5, second
                // 20, interval a 10 and b 4, current is 10, last is 13 and end is 13, so indices
                // 10 to 13 are visited.
                var current = Math.max(first, start)
                val last = interval.b + start - 1
                val end = Math.min(second, last)
                if (current <= end) {
                    while (true) {
                        // The key function gets the index relative to the interval start. A null
                        // key function or a null result falls back to H_2.a of the absolute index.
                        var itemKey: Any? = key?.invoke(current - start)
                        if (itemKey == null) {
                            itemKey = H_2.a(current)
                        }
                        (target as v.y_2).f(current, itemKey)
                        // The write goes to current minus buffer.b, so every visited index must
                        // lie inside the buffer's range or the array store throws.
                        val buffer = source as D1.d_2
                        (buffer.d as Array<Any?>)[current - buffer.b] = itemKey
                        // Checking before the increment stops exactly at end, so an end of
                        // Int.MAX_VALUE cannot overflow into an endless loop.
                        if (current == end) {
                            break
                        }
                        current++
                    }
                }
                return Unit
            }
            else -> {
                val placementScope = p1 as P0.V
                for (child in (target as Array<P0.W?>)) {
                    if (child != null) {
                        // The box's a.b.a receives the child's y_3 and z, the stored width and
                        // height (each pair packed by the same helper) and left-to-right
                        // direction.
                        val offset = (source as x.h_2).a.b.a(
                            com.google.android.gms.internal.play_billing.H_2.a(child.y_3, child.z),
                            com.google.android.gms.internal.play_billing.H_2.a(first, second),
                            m1.k_2.Ltr
                        )
                        // The packed offset holds x in the high and y in the low 32 bits.
                        P0.V.d(placementScope, child, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                    }
                }
                return Unit
            }
        }
    }
}
