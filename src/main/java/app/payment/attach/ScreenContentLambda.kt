/*
 * Draws one of three Compose content blocks from a single function object: attach-payment status,
 * the account picker footer, or networking warmup content. Each constructor fixes kind and fills
 * the same six fields with that block's own values, so a field's type depends on kind and invoke
 * casts it back. invoke takes a composer and a flags number and skips the body when both allow it.
 * Otherwise it wraps the body in trace begin and end calls. The status blocks branch on LoadState
 * subtypes, each in its own replaceable group, and pass errors to shared error or failure UI.
 */
package app.payment.attach

import accountpicker.PickerData
import accountpicker.PickerSingletons
import actions.ClickAction
import actions.ErrorCloseAction
import actions.ScreenAction
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import components.ErrorUi
import components.FailureUi
import components.FooterUi
import components.LoadingUi
import components.WarmupUi
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.l
import loadstate.Failed
import loadstate.InProgress
import loadstate.LoadState
import loadstate.Loaded
import loadstate.NotStarted
import modifiers.BaseModifier
import resources.PluralStrings
import scrolling.ScrollPosition
import spacing.Spacers
import textclicks.TextClickHandler
import tracing.ComposeTrace
import warmupactions.WarmupAction
import warmupdata.WarmupPayload

/**
 * The first argument is ignored; the second must be a Composer and the third a Number, or invoke
 * throws ClassCastException.
 */
class ScreenContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {

    // 0: attach payment content, 1: account picker footer, 2: networking warmup content
    val kind: Int
    /**
     * Holds the main LoadState for kind 0, the submit LoadState for kind 1, and the
     * NetworkingLinkLoginWarmupState for kind 2.
     */
    val primaryState: Any
    /**
     * Holds the link-account LoadState for kind 0, the PickerData for kind 1, and the
     * ScrollPosition for kind 2.
     */
    val secondaryState: Any
    val firstCallback: j_2
    /**
     * Holds the second error action for kind 0, the selected id for kind 1, and the skip action
     * for kind 2; for kind 1 a null value disables the button.
     */
    val extra: Serializable?
    val lastCallback: Any
    /**
     * Caller flag bits; invoke shifts and masks slices of them into the flag argument of each
     * child call.
     */
    val changed: Int

    constructor(
        payload: LoadState,
        linkPaymentAccount: LoadState,
        firstErrorAction: ScreenAction,
        secondErrorAction: ScreenAction,
        closeErrorAction: ErrorCloseAction,
        changed: Int,
    ) : super(3) {
        this.kind = 0
        this.primaryState = payload
        this.secondaryState = linkPaymentAccount
        this.firstCallback = firstErrorAction
        this.extra = secondErrorAction
        this.lastCallback = closeErrorAction
        this.changed = changed
    }

    /**
     * Builds kind 2. Here changed comes before onError in the parameter list, although onError is
     * stored as the last callback, so positional callers must keep this order.
     */
    constructor(
        state: NetworkingLinkLoginWarmupState,
        scrollPosition: ScrollPosition,
        onContinue: WarmupAction,
        onSkip: ClickAction,
        changed: Int,
        onError: WarmupAction,
    ) : super(3) {
        this.kind = 2
        this.primaryState = state
        this.secondaryState = scrollPosition
        this.firstCallback = onContinue
        this.extra = onSkip
        this.changed = changed
        this.lastCallback = onError
    }

    /**
     * Builds kind 1. pickerData goes into secondaryState and submitState into primaryState, the
     * reverse of how the other constructors fill these slots.
     */
    constructor(
        pickerData: PickerData,
        onFooterTextClick: TextClickHandler,
        changed: Int,
        selectedId: String?,
        submitState: LoadState,
        onSubmit: ClickAction,
    ) : super(3) {
        this.kind = 1
        this.secondaryState = pickerData
        this.firstCallback = onFooterTextClick
        this.changed = changed
        this.extra = selectedId
        this.primaryState = submitState
        this.lastCallback = onSubmit
    }

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?) {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        when (kind) {
            0 -> {
                // When the flags masked with 0x51 equal 16 and the composer is skipping, the whole
                // group is skipped; all three kinds use this same test.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing begins only while tracing is active and ends under the same check
                    // after the branches, so begin and end stay paired.
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.begin("com.stripe.android.financialconnections.features.attachpayment.AttachPaymentContent.<anonymous> (AttachPaymentScreen.kt:60)")
                    }
                    val payload = primaryState as LoadState
                    // While the payload has not started or is still loading, only the spinner is
                    // shown; results are read only in the later branches.
                    if (payload == NotStarted || payload is InProgress) {
                        // Each branch has its own replaceable group key, so moving between
                        // loading, loaded and failed replaces the subtree instead of reusing its
                        // slots.
                        composer.startReplaceableGroup(-2104116088)
                        LoadingUi.spinner(composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        // The callbacks are cast once here because both failure paths pass the
                        // same three actions to ErrorUi.
                        val firstAction = firstCallback as ScreenAction
                        val closeAction = lastCallback as ErrorCloseAction
                        val secondAction = extra as ScreenAction
                        if (payload is Loaded) {
                            composer.startReplaceableGroup(-2104116035)
                            val linkPaymentAccount = secondaryState as LoadState
                            // Once the accounts have loaded, the message stays on screen until
                            // linking fails, and it remains after linking succeeds.
                            if (linkPaymentAccount is InProgress ||
                                linkPaymentAccount is NotStarted ||
                                linkPaymentAccount is Loaded
                            ) {
                                composer.startReplaceableGroup(-2104115920)
                                val title = PluralStrings.get(2131886087, composer, (payload.value as Payload).accountsCount)
                                val data = payload.value as Payload
                                val businessName = data.businessName
                                LoadingUi.message(
                                    null,
                                    title,
                                    if (businessName == null) {
                                        PluralStrings.get(2131886085, composer, data.accountsCount)
                                    } else {
                                        PluralStrings.format(2131886085, data.accountsCount, arrayOf<Any>(businessName), composer)
                                    },
                                    composer,
                                    0,
                                )
                                composer.endReplaceableGroup()
                            } else if (linkPaymentAccount is Failed) {
                                composer.startReplaceableGroup(-2104115058)
                                // Bits of changed are moved down by 3 into the 0x70 and 0x380
                                // slots and by 6 into 0x1C00, and 8 is always set; for example,
                                // changed 0x1C00 gives 0x388.
                                val shifted = changed shr 3
                                ErrorUi.content(
                                    linkPaymentAccount.error,
                                    firstAction,
                                    secondAction,
                                    closeAction,
                                    composer,
                                    (shifted and 0x380) or ((shifted and 0x70) or 8) or ((changed shr 6) and 0x1c00),
                                )
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(-2104114766)
                                composer.endReplaceableGroup()
                            }
                            // Closes the group opened for a loaded payload, after whichever inner
                            // group ran.
                            composer.endReplaceableGroup()
                        } else if (payload is Failed) {
                            composer.startReplaceableGroup(-2104114741)
                            // Uses the same flag packing as the link-failure path, so both errors
                            // pass their callbacks to ErrorUi in the same way.
                            val shifted = changed shr 3
                            ErrorUi.content(
                                payload.error,
                                firstAction,
                                secondAction,
                                closeAction,
                                composer,
                                (shifted and 0x380) or ((shifted and 0x70) or 8) or ((changed shr 6) and 0x1c00),
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-2104114479)
                            composer.endReplaceableGroup()
                        }
                    }
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.end()
                    }
                }
            }
            1 -> {
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.begin("com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerLoaded.<anonymous>.<anonymous> (LinkAccountPickerScreen.kt:170)")
                    }
                    val footer = (secondaryState as PickerData).footer
                    // The flag keeps bits of changed shifted down by 6 and masked to 0x70, with 8
                    // always set; changed 0x1C00 gives 0x78.
                    FooterUi.content(footer, firstCallback as TextClickHandler, composer, ((changed shr 6) and 0x70) or 8)
                    val base = BaseModifier
                    Spacers.spacer(d_2.p(base, 12), composer, 6)
                    // The button is enabled only when a selected id exists, and shows loading only
                    // while submitState is InProgress; a null id disables it even during a submit.
                    val enabled = (extra as String?) != null
                    val loading = (primaryState as LoadState) is InProgress
                    val modifier: Modifier = d_2.e(base, 1.0f)
                    val content = PickerSingletons.footerButtonContent
                    // The flag keeps bits 13 to 15 of changed as 0xE plus a fixed 0x180030;
                    // changed 0xE000 gives 0x18003E.
                    l.d(
                        lastCallback as ClickAction,
                        modifier,
                        null,
                        null,
                        enabled,
                        loading,
                        content,
                        composer,
                        ((changed shr 12) and 0xe) or 0x180030,
                        12,
                    )
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.end()
                    }
                }
            }
            else -> {
                // The warmup block; any kind other than 0 or 1 also lands here, though the
                // constructors only set 0, 1 or 2.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.begin("com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupContent.<anonymous> (NetworkingLinkLoginWarmupScreen.kt:84)")
                    }
                    val state = primaryState as NetworkingLinkLoginWarmupState
                    // The LoadState from c() decides between loading, content and failure; the
                    // LoadState from b() is checked only after c() has loaded.
                    val payload = state.c()
                    if (payload == NotStarted || payload is InProgress) {
                        composer.startReplaceableGroup(-206860973)
                        WarmupUi.loading(composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        // For this kind, lastCallback is the onError action, and both failure
                        // paths use it.
                        val errorAction = lastCallback as WarmupAction
                        if (payload is Loaded) {
                            composer.startReplaceableGroup(-206860912)
                            val secondary = state.b()
                            // While the b() state is InProgress, the loading UI comes back even
                            // though the payload has already loaded.
                            if (secondary is InProgress) {
                                composer.startReplaceableGroup(-206860820)
                                WarmupUi.loading(composer, 0)
                                composer.endReplaceableGroup()
                            } else if (secondary is NotStarted || secondary is Loaded) {
                                composer.startReplaceableGroup(-206860721)
                                val data = payload.value as WarmupPayload
                                val continueAction = firstCallback as WarmupAction
                                val skipAction = extra as ClickAction
                                // Flags combine changed shifted down by 6 into 0x380 and up by 3
                                // into 0x1C00; changed 0x380 gives 0x1C00, and changed 0xE000
                                // gives 0x380.
                                WarmupUi.content(
                                    secondaryState as ScrollPosition,
                                    data,
                                    continueAction,
                                    skipAction,
                                    composer,
                                    ((changed shr 6) and 0x380) or ((changed shl 3) and 0x1c00),
                                )
                                composer.endReplaceableGroup()
                            } else if (secondary is Failed) {
                                composer.startReplaceableGroup(-206860435)
                                // A failure from b() shows its own error with the onError action,
                                // with flags packed as in the footer text call.
                                FailureUi.content(secondary.error, errorAction, composer, ((changed shr 6) and 0x70) or 8)
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(-206860259)
                                composer.endReplaceableGroup()
                            }
                            composer.endReplaceableGroup()
                        } else if (payload is Failed) {
                            composer.startReplaceableGroup(-206860234)
                            FailureUi.content(payload.error, errorAction, composer, ((changed shr 6) and 0x70) or 8)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-206860084)
                            composer.endReplaceableGroup()
                        }
                    }
                    if (ComposeTrace.isActive()) {
                        ComposeTrace.end()
                    }
                }
            }
        }
    }
}
