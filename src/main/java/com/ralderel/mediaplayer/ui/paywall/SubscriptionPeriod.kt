/*
 * Holds a subscription length as a unit and count and formats it as readable text, where weeks are
 * always rewritten as days.
 */
package com.ralderel.mediaplayer.ui.paywall

data class SubscriptionPeriod(val unit: Unit, val value: Int) {
    enum class Unit {
        DAY,
        WEEK,
        MONTH,
        YEAR
    }

    val durationTitle
        get(): String {
            return when(unit) {
                Unit.DAY -> "day"
                Unit.WEEK -> "week"
                Unit.MONTH -> "month"
                Unit.YEAR -> "year"
            }
        }

    fun periodTitle(): String {
        var out = "$value $durationTitle"

        if (value > 1) out += "s"
        // This replaces the text built above, so week periods never show "week". For example,
        // value 2 gives "2 weeks" and then "14 days", and value 1 gives "7 days".
        if (unit == Unit.WEEK) out = "${value * 7} days"

        return out
    }
}
