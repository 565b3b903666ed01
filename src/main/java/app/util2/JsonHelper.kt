/*
 * Groups unrelated helpers behind one class whose mode value only affects token checks. Static
 * functions map a PaymentConfig to a short source name, build mc_-prefixed event names and lazily
 * create one shared 91-float table. Instance methods update a card background's elevation and
 * flags and then its padding, write JSON-style escaped strings into a StringBuilder, and classify
 * tokens by their characters, keywords and number shape.
 */
package app.util2

import androidx.room.d_2
import cache.TableCache
import card.CardFrame
import card.RoundRectBackground
import card.ShadowPadding
import com.stripe.android.paymentsheet.analytics.EventReporter
import format.TextFormat
import java.io.IOException
import selection.PaymentConfig

/**
 * mode selects the token rules: 1 and 2 run different checks, and any other value makes
 * isValidJsonToken return true, even for null.
 */
internal class JsonHelper(
    val mode: Int,
) : StringEscaper, TextFormat {

    companion object {

        @JvmStatic
        fun paymentSourceName(payment: PaymentConfig): String =
            when (payment) {
                PaymentConfig.GooglePay -> "googlepay"
                is PaymentConfig.SavedPm -> "savedpm"
                // Link and LinkPm both map to link, so the name alone cannot tell them apart; any
                // other subtype gives unknown.
                PaymentConfig.Link, is PaymentConfig.LinkPm -> "link"
                is PaymentConfig.NewPm -> "newpm"
                else -> "unknown"
            }

        @JvmStatic
        fun eventName(component: EventReporter.Mode, event: String) = "mc_${component}_$event"

        // Shared table of 91 floats, created on first use.
        @JvmStatic
        fun cachedTable(): FloatArray {
            // Every call after the first returns the same array, so values written by one caller
            // are seen by all callers.
            var table = TableCache.table
            if (table == null) {
                table = FloatArray(91)
                TableCache.table = table
            }
            return table
        }
    }

    /**
     * Syncs the background read from z_3 with the settings read from A. It then reads that
     * background again for padding, so the padding uses the new elevation.
     */
    fun setCardElevation(cardView: d_2, elevation: Float) {
        val background = cardView.z_3 as RoundRectBackground
        val frame = cardView.A as CardFrame
        val useCompatPadding = frame.useCompatPadding
        val preventCornerOverlap = frame.preventCornerOverlap
        // The background is changed and redrawn only when the elevation or either flag differs, so
        // repeating a call with equal values changes nothing.
        if (elevation != background.padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding all four values are 0. Otherwise the shadow sizes are rounded up,
        // so 4.2 becomes 5, and passed to B as horizontal, vertical, horizontal, vertical.
        if (!frame.useCompatPadding) {
            cardView.B(0, 0, 0, 0)
        } else {
            val current = cardView.z_3 as RoundRectBackground
            val maxElevation = current.padding
            val radius = current.radius
            val horizontal = Math.ceil(
                ShadowPadding.horizontal(maxElevation, radius, frame.preventCornerOverlap).toDouble(),
            ).toInt()
            val vertical = Math.ceil(
                ShadowPadding.vertical(maxElevation, radius, frame.preventCornerOverlap).toDouble(),
            ).toInt()
            cardView.B(horizontal, vertical, horizontal, vertical)
        }
    }

    override fun appendEscapedString(s: String, builder: StringBuilder) {
        try {
            val length = s.length
            for (i in 0 until length) {
                when (val c = s[i]) {
                    '\u000C' -> builder.append("\\f")
                    '\r' -> builder.append("\\r")
                    '"' -> builder.append("\\\"")
                    '\\' -> builder.append("\\\\")
                    '\b' -> builder.append("\\b")
                    '\t' -> builder.append("\\t")
                    '\n' -> builder.append("\\n")
                    else ->
                        if (c in '\u0000'..'\u001f' ||
                            c in '\u007f'..'\u009f' ||
                            c in '\u2000'..'\u20ff'
                        ) {
                            builder.append("\\u")
                            builder.append("0123456789ABCDEF"[c.code shr 12 and 0xf])
                            builder.append("0123456789ABCDEF"[c.code shr 8 and 0xf])
                            builder.append("0123456789ABCDEF"[c.code shr 4 and 0xf])
                            builder.append("0123456789ABCDEF"[c.code and 0xf])
                        } else {
                            builder.append(c)
                        }
                }
            }
        } catch (exception: IOException) {
            throw RuntimeException("Impossible Exception")
        }
    }

    /**
     * Mode 1 returns false for null. It returns true for empty or whitespace-edged tokens,
     * delimiter or reserved characters, and keywords. It also returns true for tokens that fully
     * match an optionally negative decimal with an optional fraction and exponent, and false for
     * everything else.
     */
    fun isValidJsonToken(token: String?): Boolean {
        when (mode) {
            1 -> {
                if (token == null) return false
                val length = token.length
                // trim removes every character up to and including space, so any leading or
                // trailing control character or space gives true.
                if (length == 0 || token.trim { it <= ' ' } != token) {
                    return true
                }
                val first = token[0]
                if (JsonChars.isStartDelimiter(first) || JsonChars.isReservedChar(first)) {
                    return true
                }
                for (i in 1 until length) {
                    val ch = token[i]
                    if (ch == '}' || ch == ']' || ch == ',' || ch == ':' || JsonChars.isReservedChar(ch)) {
                        return true
                    }
                }
                if (JsonChars.isKeyword(token)) {
                    return true
                }

                // Scan an optionally signed number with fraction and exponent.
                var ch = token[0]
                if ((ch < '0' || ch > '9') && ch != '-') {
                    return false
                }
                var i = 1
                while (i < length) {
                    ch = token[i]
                    if (ch < '0' || ch > '9') {
                        break
                    }
                    i++
                }
                // A plain run of digits, such as 42 or -7, already matches here.
                if (i == length) return true

                if (ch == '.') {
                    i++
                }
                while (i < length) {
                    ch = token[i]
                    if (ch < '0' || ch > '9') {
                        break
                    }
                    i++
                }
                if (i == length) return true

                // For 12.5e3, the digits, dot and fraction are consumed and e is found. Since 3 is
                // not a sign, scanning resumes at it and reaches the end, which gives true; 1e,
                // 1e+ and 1e3x give false.
                if (ch == 'E' || ch == 'e') {
                    val next = i + 1
                    if (next == length) {
                        return false
                    }
                    val sign = token[next]
                    i = if (sign != '+' && sign != '-') next else i + 2
                }
                if (i == length) {
                    return false
                }
                while (i < length) {
                    val digit = token[i]
                    if (digit < '0' || digit > '9') {
                        break
                    }
                    i++
                }
                return i == length
            }
            2 -> {
                if (token == null) return false
                val length = token.length
                if (length == 0 || token.trim { it <= ' ' } != token) {
                    return true
                }
                val first = token[0]
                // Mode 2 returns true for a leading digit or minus, so 2 and -x both give true. It
                // also returns true for any whitespace, backspace, form feed, delimiter or
                // reserved character, or a keyword.
                if ((first >= '0' && first <= '9') || first == '-') {
                    return true
                }
                for (i in 0 until length) {
                    val ch = token[i]
                    if (ch == '\r' || ch == '\n' || ch == '\t' || ch == ' ' ||
                        JsonChars.isStartDelimiter(ch) || ch == '\b' || ch == '\u000C' ||
                        ch == '\n' || JsonChars.isReservedChar(ch)
                    ) {
                        return true
                    }
                }
                return JsonChars.isKeyword(token)
            }
            else -> return true
        }
    }
}
