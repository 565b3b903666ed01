/*
 * Pairs an abstract set of callbacks for capturing, clamping and releasing a child View with a
 * companion of static helpers that callers use directly. Subclasses implement the callbacks. The
 * companion covers Compose rendering (ambient color and text style, a BSB field section, a
 * two-button dialog, two vector icons), payment and 3DS conversions, View and text measurement,
 * nullable Parcelable encoding, 16-byte XOR and GF(2^128) block multiplication. It shares three
 * mutable fields: a flag that turns off layout suppression after its first failure, and two icon
 * caches filled on first use. The two Parcelable helpers must be used as a pair at the same parcel
 * position.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.CharSequenceCharacterIterator
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx
import androidx.compose.ui.unit.dp
import app.payment.BillingDetails
import app.payment.CardBrand
import app.payment.CardData
import app.payment.CardOptions
import app.payment.CardParams
import app.payment.PaymentMethodParams
import app.threeds.DirectoryServer
import app.threeds.ErrorComponent
import app.threeds.ErrorData
import app.threeds.ErrorReporter
import app.threeds.SdkException
import app.threeds.SdkTransactionId
import app.ui.elements.BsbElement
import app.ui.elements.ElementFieldUI
import app.ui.elements.FieldIdentifier
import app.ui.elements.Section
import app.ui.theme.AppTheme
import kotlinx.coroutines.yield
import org.json.JSONObject
import java.text.BreakIterator
import java.util.PriorityQueue

/**
 * Subclasses must supply every abstract callback; the two open getters return 0 and
 * onViewCapturedHook does nothing unless overridden.
 */
abstract class CommonUtils {
    abstract fun setEnabledState(enabled: Boolean)

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun canCaptureView(child: View?, pointerId: Int): Boolean

    abstract fun clampViewPositionHorizontal(child: View?, left: Int): Int

    abstract fun clampViewPositionVertical(child: View?, top: Int): Int

    open fun getDefaultDragState(): Int {
        return 0
    }

    open fun getViewDragRange(child: View?): Int {
        return 0
    }

    abstract fun onDragEnabledChanged(enabled: Boolean)

    open fun onViewCapturedHook(child: View?, activePointerId: Int) {}

    abstract fun onStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View?, top: Int, dy: Int)

    abstract fun onViewReleased(releasedChild: View?, xvel: Float, yvel: Float)

    companion object {
        @JvmStatic
        @Composable
        fun provideContentColorAndTextStyle(
            contentColor: Color,
            textStyle: TextStyle,
            content: @Composable () -> Unit
        ) {
            // Merging onto LocalTextStyle.current keeps every attribute that textStyle leaves
            // unspecified from the enclosing style, so callers pass only what they change. content
            // then sees both the new content color and the merged style.
            val mergedStyle = LocalTextStyle.current.merge(textStyle)
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalTextStyle provides mergedStyle,
                content = content
            )
        }

        @JvmStatic
        @Composable
        fun renderBsbElement(
            renderByDefault: Boolean,
            view: BsbElement,
            remoteImagesObserver: FieldIdentifier?
        ) {
            // Both flows are collected with null as the initial value, so the first composition
            // shows no error and no bank name until the flows emit. Each new emission recomposes
            // this function.
            val error by view.textElement.controller.error.collectAsState(null)
            val bankName by view.bankName.collectAsState(null)

            val fieldError = error
            var errorText: String? = null
            // An error with format args is resolved with the args spread into the resource.
            // Without args, the plain message is used. No error leaves errorText null, so Section
            // shows no error.
            if (fieldError != null) {
                val formatArgs = fieldError.formatArgs
                if (formatArgs != null) {
                    errorText = stringResource(fieldError.errorMessage, *formatArgs)
                }
                if (errorText == null) {
                    errorText = stringResource(fieldError.errorMessage)
                }
            }

            Column {
                // The bank name, when known, is drawn outside the field's card, while the text
                // field itself sits inside it.
                Section(
                    title = null,
                    error = errorText,
                    contentOutsideCard = {
                        bankName?.let { Text(it) }
                    },
                    content = {
                        ElementFieldUI(renderByDefault, view.textElement, remoteImagesObserver)
                    }
                )
            }
        }

        @JvmStatic
        @Composable
        fun renderSimpleDialog(
            openDialog: MutableState<Boolean>,
            titleText: String,
            messageText: String,
            confirmText: String,
            dismissText: String,
            onPositiveButtonClicked: () -> Unit,
            onNegativeButtonClicked: () -> Unit = {},
        ) {
            // Nothing is composed while openDialog is false. Every exit runs its callback first
            // and then sets openDialog to false: confirm, the dismiss button, or onDismissRequest
            // (a tap outside or back). The negative callback therefore also fires on a plain
            // dismissal.
            if (openDialog.value) {
                AppTheme {
                    AlertDialog(
                        onDismissRequest = {
                            onNegativeButtonClicked()
                            openDialog.value = false
                        },
                        title = {
                            Text(titleText)
                        },
                        text = {
                            Text(messageText)
                        },
                        confirmButton = {
                            Button(
                                onClick = {
                                    onPositiveButtonClicked()
                                    openDialog.value = false
                                }
                            ) {
                                Text(confirmText)
                            }
                        },
                        dismissButton = {
                            Button(
                                onClick = {
                                    onNegativeButtonClicked()
                                    openDialog.value = false
                                }
                            ) {
                                Text(dismissText)
                            }
                        }
                    )
                }
            }
        }

        @JvmStatic
        fun brandFromName(name: String?): CardBrand {
            // Matching is exact and case-sensitive. "Mastercard" or "VISA" fall through to
            // CardBrand.Unknown, and so does null.
            return when (name) {
                "MasterCard" -> CardBrand.MasterCard
                "Visa" -> CardBrand.Visa
                "American Express" -> CardBrand.AmericanExpress
                "Discover" -> CardBrand.Discover
                "JCB" -> CardBrand.JCB
                "Diners Club" -> CardBrand.DinersClub
                "UnionPay" -> CardBrand.UnionPay
                else -> CardBrand.Unknown
            }
        }

        @JvmStatic
        fun createCardPaymentMethod(source: CardParams): PaymentMethodParams {
            // Only number, expiry month, expiry year and cvc go into the card. The cardholder name
            // and address go into billing details, and metadata and productUsage pass through
            // unchanged.
            val card = CardData(source.number, source.expMonth, source.expYear, source.cvc)
            val billingDetails = BillingDetails(source.address, null, source.name, null)
            val options = CardOptions(emptySet())
            // The type is "card". The remaining positional slots hold null or 0, and only the
            // card, billing details, metadata, options (an empty set) and productUsage carry
            // values.
            return PaymentMethodParams(
                "card", card, null, null, billingDetails, null, null, 0, null, null,
                source.metadata, null, options, source.productUsage
            )
        }

        @JvmStatic
        fun parseThreeDsResult(json: JSONObject): ErrorData {
            // optString returns an empty string for a missing key, so absent IDs and messages
            // become "" rather than null.
            val serverTransId = json.optString("threeDSServerTransID")
            val acsTransId = json.optString("acsTransID")
            val dsTransId = json.optString("dsTransID")
            val errorCode = json.optString("errorCode")
            val errorComponentCode = json.optString("errorComponent")
            // errorComponent is null when the code matches no ErrorComponent, which includes a
            // missing key.
            val errorComponent = ErrorComponent.values().firstOrNull { it.code == errorComponentCode }
            val errorDescription = json.optString("errorDescription")
            val errorDetail = json.optString("errorDetail")
            val errorMessageType = json.optString("errorMessageType")
            val messageVersion = json.optString("messageVersion")
            val sdkTransId = json.optString("sdkTransID")?.let { SdkTransactionId(it) }

            return ErrorData(
                serverTransId,
                acsTransId,
                dsTransId,
                errorCode,
                errorComponent,
                errorDescription,
                errorDetail,
                errorMessageType,
                messageVersion,
                sdkTransId
            )
        }

        @JvmStatic
        fun getScreenWidthDimension(context: Context): Int {
            val metrics = context.resources.displayMetrics
            // A square screen, with equal width and height, counts as landscape.
            val isPortrait = metrics.widthPixels < metrics.heightPixels

            val typedValue = TypedValue()
            // Passing true resolves resource references, so typedValue ends up holding the final
            // value rather than a reference.
            context.resources.getValue(
                if (isPortrait) R.dimen.profile_screen_min_width_portrait
                else R.dimen.profile_screen_min_width_land, typedValue, true
            )

            // A 320dp dimension on a density-3 screen gives 960. A 90% fraction on a
            // 1080-pixel-wide screen gives 972, because both base and parent base are the width.
            // Any other type yields WRAP_CONTENT, so the method returns -2.
            val dimension = when {
                typedValue.type == TypedValue.TYPE_DIMENSION ->
                    typedValue.getDimension(metrics)
                typedValue.type == TypedValue.TYPE_FRACTION ->
                    typedValue.getFraction(metrics.widthPixels.toFloat(), metrics.widthPixels.toFloat())
                else -> ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
            }

            // toInt truncates toward zero, so 960.7 becomes 960.
            return dimension.toInt()
        }

        @JvmStatic
        suspend fun yieldInEventLoop() {
            // yield lets other coroutines on the same dispatcher run before resuming. It throws
            // CancellationException if the calling job is already cancelled.
            yield()
        }

        @JvmStatic
        fun isDescendantOfLayout(layout: LinearLayout, view: View?): Boolean {
            // The walk starts at view itself, so passing the layout itself returns true. A null
            // view returns false without looping.
            var child: View? = view
            while (child != null) {
                // Check if current child is the LinearLayout we are looking for
                if (child === layout) return true
                // Go up to parent
                val parent: ViewParent? = child.parent
                // The walk ends at the first parent that is not a View, such as the window root.
                // It also ends at a detached view whose parent is null.
                if (parent is View) {
                    child = parent
                } else {
                    break // Parent is not a View, reached the root of this branch
                }
            }
            return false
        }

        /**
         * Returns whether letter spacing is set on the text's spans or on the paint.
         */
        @JvmStatic
        fun hasCustomSpacing(
            characterSpacing: Float,
            text: CharSequence,
            textPaint: TextPaint,
        ): Boolean {
            // A zero characterSpacing short-circuits to false even if the text carries spacing
            // spans. Otherwise any LetterSpacingSpanPx or LetterSpacingSpanEm span answers true,
            // and failing that the paint's letterSpacing decides. With characterSpacing 0.1, no
            // spans and paint spacing 0, the result is false.
            if (characterSpacing != 0f) {
                if (text is Spanned) {
                    if (text.getSpans(0, text.length, LetterSpacingSpanPx::class.java).isNotEmpty() ||
                        text.getSpans(0, text.length, LetterSpacingSpanEm::class.java).isNotEmpty()
                    ) {
                        return true
                    }
                }
                return textPaint.letterSpacing != 0f
            }
            return false
        }

        @JvmStatic
        fun parseDirectoryServerName(
            name: String,
            errorReporter: ErrorReporter,
        ): DirectoryServer {
            // The name is trimmed and compared ignoring case, so " ABC " matches a server named
            // "abc". The error message still quotes the untrimmed input and lists every server
            // name.
            val result = DirectoryServer.values()
                .firstOrNull { it.serverName.equals(name.trim(), ignoreCase = true) }
                ?.let { Result.success(it) }
                ?: Result.failure(
                    SdkException(
                        "Directory server name '" + name + "' is not supported. Must be one of " +
                            DirectoryServer.values().map { it.serverName } + "."
                    )
                )
            // An unsupported name is reported to errorReporter instead of being thrown, and the
            // caller receives DirectoryServer.Unknown.
            result.exceptionOrNull()?.let { errorReporter.reportError(it) }
            return result.getOrDefault(DirectoryServer.Unknown)
        }

        @JvmStatic
        fun measureMaxLineWidth(text: CharSequence, paint: TextPaint): Float {
            // Get the Locale-aware line iterator — it respects hyphens, non-breaking spaces etc.
            val breakIterator = BreakIterator.getLineInstance(paint.textLocale)
            // The line iterator yields break opportunities, so each segment is one unbreakable run
            // plus its trailing spaces. For "ab cd" the segments are [0,3) and [3,5).
            breakIterator.setText(CharSequenceCharacterIterator(text, 0, text.length))

            // This cap bounds both the queue size and the number of getDesiredWidth calls, so at
            // most ten width measurements are made whatever the text length.
            val MAX_FONT_SCAN_LINES = 10

            // Keep only the 10 longest segments (end-start); the queue's head is
            // the shortest of the kept ones
            val lines = PriorityQueue<Pair<Int, Int>>(MAX_FONT_SCAN_LINES) { a, b ->
                val lenA = a.second - a.first
                val lenB = b.second - b.first
                lenA.compareTo(lenB)
            }

            // The queue is a min-heap on character count, so peek is always the shortest kept
            // segment. Ranking is by number of characters, not by measured width.
            var start = 0
            // For empty text next returns DONE at once, so the loop never runs and the result is
            // 0.
            var end = breakIterator.next()

            while (end != BreakIterator.DONE) {
                if (lines.size < MAX_FONT_SCAN_LINES) {
                    lines.add(Pair(start, end))
                } else {
                    // A new segment replaces the head only if it is strictly longer, so on a tie
                    // the earlier segment stays.
                    val currentShortest = lines.peek()
                    // only replace if new line is longer
                    if (currentShortest != null &&
                        currentShortest.second - currentShortest.first < end - start
                    ) {
                        lines.poll()
                        lines.add(Pair(start, end))
                    }
                }
                // start moves to the previous break, so consecutive segments tile the text with no
                // gaps or overlaps.
                start = end
                end = breakIterator.next()
            }

            // Find max width among the selected 10 lines
            var maxLineWidth = 0f
            // A PriorityQueue iterates in no particular order, which does not matter here because
            // only the maximum is kept.
            for (line in lines) {
                // getDesiredWidth gives the full unwrapped width of the line
                val lineWidth = Layout.getDesiredWidth(
                    text, line.first, line.second, paint
                )
                maxLineWidth = maxOf(maxLineWidth, lineWidth)
            }
            return maxLineWidth
        }

        @JvmStatic
        fun setLayoutSuppressed(viewGroup: ViewGroup, suppress: Boolean) {
            // From Android Q the public API is called directly. Below Q the call is attempted. The
            // first NoSuchMethodError clears suppressLayoutAvailable, and every later call then
            // returns early without trying again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewGroup.suppressLayout(suppress)
                return
            }

            if (!suppressLayoutAvailable) {
                return
            }

            try {
                viewGroup.suppressLayout(suppress)
            } catch (e: NoSuchMethodError) {
                // ViewGroup.suppressLayout non-existent
                suppressLayoutAvailable = false
            }
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // == is a null-safe equals call: two nulls are equal, a single null is not, and
            // otherwise a.equals(b) decides.
            return a == b
        }

        // Starts true and is only ever set to false, by setLayoutSuppressed after a
        // NoSuchMethodError. Nothing here resets it.
        @JvmField
        var suppressLayoutAvailable: Boolean = true

        // Null until getCloseIcon first runs; it then holds the built icon that later calls
        // return.
        @JvmField
        var closeIconCache: ImageVector? = null

        // Null until getRoundedDeleteIcon first runs; it then holds the built icon that later
        // calls return.
        @JvmField
        var deleteIconCache: ImageVector? = null

        @JvmStatic
        fun xorBlockWithOffset(offset: Int, x: ByteArray, y: ByteArray) {
            // XORs the 16 bytes of y starting at offset into x[0..15] in place and leaves y
            // unchanged. x needs at least 16 bytes and y at least offset + 16, or an
            // ArrayIndexOutOfBoundsException is thrown. For example, x[0] = 0x0F with y[offset] =
            // 0xFF leaves x[0] = 0xF0.
            x[0] = (x[0].toInt() xor y[offset + 0].toInt()).toByte()
            x[1] = (x[1].toInt() xor y[offset + 1].toInt()).toByte()
            x[2] = (x[2].toInt() xor y[offset + 2].toInt()).toByte()
            x[3] = (x[3].toInt() xor y[offset + 3].toInt()).toByte()
            x[4] = (x[4].toInt() xor y[offset + 4].toInt()).toByte()
            x[5] = (x[5].toInt() xor y[offset + 5].toInt()).toByte()
            x[6] = (x[6].toInt() xor y[offset + 6].toInt()).toByte()
            x[7] = (x[7].toInt() xor y[offset + 7].toInt()).toByte()
            x[8] = (x[8].toInt() xor y[offset + 8].toInt()).toByte()
            x[9] = (x[9].toInt() xor y[offset + 9].toInt()).toByte()
            x[10] = (x[10].toInt() xor y[offset + 10].toInt()).toByte()
            x[11] = (x[11].toInt() xor y[offset + 11].toInt()).toByte()
            x[12] = (x[12].toInt() xor y[offset + 12].toInt()).toByte()
            x[13] = (x[13].toInt() xor y[offset + 13].toInt()).toByte()
            x[14] = (x[14].toInt() xor y[offset + 14].toInt()).toByte()
            x[15] = (x[15].toInt() xor y[offset + 15].toInt()).toByte()
        }

        @JvmStatic
        fun xorBlock16(x: ByteArray, y: ByteArray) {
            // This is the same in-place XOR with offset 0. Only the first 16 bytes of each array
            // are touched, so longer arrays keep their tails.
            x[0] = (x[0].toInt() xor y[0].toInt()).toByte()
            x[1] = (x[1].toInt() xor y[1].toInt()).toByte()
            x[2] = (x[2].toInt() xor y[2].toInt()).toByte()
            x[3] = (x[3].toInt() xor y[3].toInt()).toByte()
            x[4] = (x[4].toInt() xor y[4].toInt()).toByte()
            x[5] = (x[5].toInt() xor y[5].toInt()).toByte()
            x[6] = (x[6].toInt() xor y[6].toInt()).toByte()
            x[7] = (x[7].toInt() xor y[7].toInt()).toByte()
            x[8] = (x[8].toInt() xor y[8].toInt()).toByte()
            x[9] = (x[9].toInt() xor y[9].toInt()).toByte()
            x[10] = (x[10].toInt() xor y[10].toInt()).toByte()
            x[11] = (x[11].toInt() xor y[11].toInt()).toByte()
            x[12] = (x[12].toInt() xor y[12].toInt()).toByte()
            x[13] = (x[13].toInt() xor y[13].toInt()).toByte()
            x[14] = (x[14].toInt() xor y[14].toInt()).toByte()
            x[15] = (x[15].toInt() xor y[15].toInt()).toByte()
        }

        @JvmStatic
        fun writeNullableParcelable(dest: Parcel, parcelable: Parcelable?) {
            // An int marker is written first, 1 for present and 0 for null, followed by the
            // object's own data only when present. readNullableParcelable must read at this same
            // position to stay aligned.
            if (parcelable != null) {
                dest.writeInt(1)
                parcelable.writeToParcel(dest, 1)
            } else {
                dest.writeInt(0)
            }
        }

        @JvmStatic
        fun readNullableParcelable(source: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Any nonzero marker counts as present. The creator then consumes the object's data
            // from the current position, so source must sit where writeNullableParcelable wrote
            // the marker.
            val hasValue = source.readInt()
            return if (hasValue != 0) {
                creator.createFromParcel(source)
            } else {
                null
            }
        }

        // Built once and cached
        @JvmStatic
        fun getCloseIcon(): ImageVector {
            // The first call builds and stores the icon, and every later call returns that same
            // instance without rebuilding.
            val cached = closeIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder(
                name = "Filled.Close",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            // The single closed outline traces an X: two diagonal bars span 5 to 19 on both axes
            // and cross at (12,12), with their inner corners 1.41 units from that centre.
            path.moveTo(19.0f, 6.41f)
            path.lineTo(17.59f, 5.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(6.41f, 5.0f)
            path.lineTo(5.0f, 6.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.0f, 17.59f)
            path.lineTo(6.41f, 19.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineTo(17.59f, 19.0f)
            path.lineTo(19.0f, 17.59f)
            path.lineTo(13.41f, 12.0f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = fill, fillAlpha = 1.0f, strokeAlpha = 1.0f)
            val icon = builder.build()
            closeIconCache = icon
            return icon
        }

        // Built once and cached
        @JvmStatic
        fun getRoundedDeleteIcon(): ImageVector {
            // The first call builds and stores the icon, and every later call returns that same
            // instance.
            val cached = deleteIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder(
                name = "Rounded.Delete",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            // The first subpath is the body, spanning x 6 to 18 and y 7 to 21 with rounded
            // corners. The second, starting at (18,4), is a bar from y 4 to 6 with rounded ends,
            // plus a raised part reaching y 3 between x 8.5 and 15.5.
            path.moveTo(6.0f, 19.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(9.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineTo(8.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(10.0f)
            path.close()
            path.moveTo(18.0f, 4.0f)
            path.horizontalLineToRelative(-2.5f)
            path.lineToRelative(-0.71f, -0.71f)
            path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
            path.horizontalLineTo(9.91f)
            path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
            path.lineTo(8.5f, 4.0f)
            path.horizontalLineTo(6.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = fill, fillAlpha = 1.0f, strokeAlpha = 1.0f)
            val icon = builder.build()
            deleteIconCache = icon
            return icon
        }

        // Carry-less 64-bit multiplication using bit masks spaced four apart
        @JvmStatic
        fun multiplyGf64(x: Long, y: Long): Long {
            // Each operand is split into four interleaved lanes by bit index mod 4.
            // Integer-multiplying lane i by lane j places the wanted bits at indexes congruent to
            // i+j mod 4. Masking each XOR group with its lane discards bits at the other three
            // residues. Only the low 64 bits of the product are returned. For example,
            // multiplyGf64(3, 3) gives 5, since binary 11 times 11 without carries is 101, whereas
            // integer multiplication gives 9.
            val mask1 = 0x1111111111111111L
            val mask2 = 0x2222222222222222L
            val mask4 = 0x4444444444444444L
            val mask8 = -0x7777777777777778L // 0x8888888888888888
            val x0 = x and mask1
            val x1 = x and mask2
            val x2 = x and mask4
            val x3 = x and mask8
            val y0 = y and mask1
            val y1 = y and mask2
            val y2 = y and mask4
            val y3 = y and mask8
            return ((x0 * y0) xor (x1 * y3) xor (x2 * y2) xor (x3 * y1)) and mask1 or
                (((x0 * y1) xor (x1 * y0) xor (x2 * y3) xor (x3 * y2)) and mask2) or
                (((x0 * y2) xor (x1 * y1) xor (x2 * y0) xor (x3 * y3)) and mask4) or
                (((x0 * y3) xor (x1 * y2) xor (x2 * y1) xor (x3 * y0)) and mask8)
        }

        // Multiplies the 128-bit block x by y in GF(2^128) and stores the result in x
        @JvmStatic
        fun multiplyGhashBlock(x: LongArray, y: LongArray) {
            // All four words are read into locals before x is written, so x and y may be the same
            // array. Each needs at least two elements.
            val x0 = x[0]
            val x1 = x[1]
            val y0 = y[0]
            val y1 = y[1]

            // Reversing both operands, multiplying, and reversing the result returns the product's
            // bits from 63 upward, which a direct multiplyGf64 call drops. The direct low parts
            // are shifted left by one so that both halves line up.
            val x0r = java.lang.Long.reverse(x0)
            val x1r = java.lang.Long.reverse(x1)
            val y0r = java.lang.Long.reverse(y0)
            val y1r = java.lang.Long.reverse(y1)

            val z0 = java.lang.Long.reverse(multiplyGf64(x0r, y0r))
            val z1 = multiplyGf64(x0, y0) shl 1
            val z2 = java.lang.Long.reverse(multiplyGf64(x1r, y1r))
            val z3 = multiplyGf64(x1, y1)
            val z3s = z3 shl 1
            // z4 and the first term of z5 come from (x0^x1)*(y0^y1). XORing in the x0*y0 and x1*y1
            // parts leaves the cross term, so three multiplications per half replace four. The z3
            // shifts by 63 and 58 start folding high bits back in.
            val z4 = java.lang.Long.reverse(multiplyGf64(x0r xor x1r, y0r xor y1r))
            val z5 = (multiplyGf64(x0 xor x1, y0 xor y1) shl 1) xor (z2 xor z1 xor z3s) xor
                ((z3 shl 63) xor (z3 shl 58))

            // The remaining shifts fold the bits above 128 back into the two output words, leaving
            // the reduced product in x[0] and x[1] and overwriting the original x.
            x[0] = z0 xor ((z5 ushr 2) xor ((z5 ushr 1) xor z5) xor (z5 ushr 7))
            x[1] = (z5 shl 57) xor ((z5 shl 63) xor (z5 shl 62)) xor
                (z4 xor (z1 xor z0 xor z2) xor (z3s xor (z3s ushr 1) xor (z3s ushr 2) xor (z3s ushr 7)))
        }
    }
}
