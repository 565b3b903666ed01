/*
 * Turns a parameterless call into one of many bound actions, chosen by contentId, on a receiver
 * held by FunctionReferenceImpl. The general constructor takes all reference metadata from the
 * caller. The host view constructor derives owner, name, JVM signature and flags from the id, and
 * the inline signup constructor fixes the id to 21 for toggleExpanded. invoke casts the receiver
 * to the type its branch expects, so the receiver must match the id or the cast throws
 * ClassCastException. Most branches return Unit; id 18 returns a content capture wrapper or null,
 * and id 20 returns the result of onFetchFocusRect.
 */
package app.dordevik.functionrefs

import accountpickertasks.AccountPickerClickJob
import accountpickertasks.AccountPickerLaunchJob
import accountpickertasks.AccountPickerLoadJob
import accountpickertasks.AccountPickerStateAction
import accountpickertasks.AccountPickerStateChanges
import accountpickertasks.AccountPickerStateFields
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.coroutine.AsyncExecutor
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.success.SuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.link.ui.inline.InlineSignupViewModel
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import coreshims.ContentCaptureApi29
import coreshims.ContentCaptureApi30
import coreshims.ContentCaptureSessionWrapper
import coroutines.CoroutineBuilders
import events.LinkEvents
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.PaneNavigator
import partnerauthtasks.PartnerAuthLaunchJob
import platform.ComposeHostView
import platform.ContentCaptureShims
import successtasks.SuccessClickJob
import successtasks.SuccessFollowUpJob
import successtasks.SuccessLaunchJob
import successtasks.SuccessSessionJob
import successtasks.SuccessStateFields

/**
 * Bound function reference whose target is selected by [contentId].
 */
class ViewModelActionRef : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Each constructor sets this once, after its super call, and only invoke reads it.
     */
    val contentId: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        contentId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.contentId = contentId
    }

    // Ids 19 and 20 refer to members of the host view; any other id refers to the top-level content capture lookup.
    constructor(factory: ComposeHostView, contentId: Int) : super(
        0,
        factory,
        when (contentId) {
            19, 20 -> ComposeHostView::class.java
            else -> ContentCaptureShims::class.java
        },
        when (contentId) {
            19 -> "onClearFocusForOwner"
            20 -> "onFetchFocusRect"
            else -> "getContentCaptureSessionCompat"
        },
        when (contentId) {
            19 -> "onClearFocusForOwner()V"
            // Signatures use JVM descriptor syntax: ()V takes nothing and returns void, while the
            // Rect descriptor names the return type of onFetchFocusRect and the default descriptor
            // takes a View.
            20 -> "onFetchFocusRect()Landroidx/compose/ui/geometry/Rect;"
            else -> "getContentCaptureSessionCompat(Landroid/view/View;)Landroidx/compose/ui/platform/coreshims/ContentCaptureSessionCompat;"
        },
        when (contentId) {
            19, 20 -> 0
            else -> 1
        },
    ) {
        this.contentId = contentId
    }

    /**
     * Binds toggleExpanded on the given view model with arity 0 and flags 0, and pins the id to 21
     * so that invoke reaches the matching branch.
     */
    constructor(viewModel: InlineSignupViewModel) : super(
        0,
        viewModel,
        InlineSignupViewModel::class.java,
        "toggleExpanded",
        "toggleExpanded()V",
        0,
    ) {
        this.contentId = 21
    }

    override operator fun invoke(): Any? {
        return when (this.contentId) {
            0 -> {
                val receiver = this.receiver as NetworkingLinkSignupViewModel
                // The job built from the receiver and null is passed to execute together with
                // r_2.y, the same shape that ids 6 and 26 use with their own state fields.
                AsyncExecutor.execute(
                    receiver,
                    com.stripe.android.financialconnections.features.networkinglinksignup.q_2(receiver, null),
                    com.stripe.android.financialconnections.features.networkinglinksignup.r_2.y,
                )
                Unit
            }
            1 -> {
                val receiver = this.receiver as NetworkingSaveToLinkVerificationViewModel
                val pane = FinancialConnectionsSessionManifest.Pane.SUCCESS
                // Navigates through the view model's n to the SUCCESS pane; this branch does
                // nothing else.
                PaneNavigator.navigateTo(receiver.n, pane)
                Unit
            }
            2 -> {
                val receiver = this.receiver as PartnerAuthViewModel
                val job = PartnerAuthLaunchJob(receiver, null)
                // Same launch shape as the other job branches: the receiver's b, two nulls, the
                // job and 3.
                CoroutineBuilders.launch(receiver.b, null, null, job, 3)
                Unit
            }
            3 -> {
                val receiver = this.receiver as PartnerAuthViewModel
                val event = LinkEvents.primary
                // Ids 3 and 4 differ only in the event passed to a on o: primary here, secondary
                // in the next branch.
                receiver.o.a(event)
                Unit
            }
            4 -> {
                val receiver = this.receiver as PartnerAuthViewModel
                val event = LinkEvents.secondary
                receiver.o.a(event)
                Unit
            }
            5 -> {
                (this.receiver as BaseSheetViewModel).transitionToAddPaymentScreen()
                Unit
            }
            6 -> {
                val receiver = this.receiver as SuccessViewModel
                val job = SuccessClickJob(receiver, null)
                CoroutineBuilders.launch(receiver.b, null, null, job, 3)
                // Two separate jobs run here. The click job is launched first, and then the
                // session job is passed to execute with sessionResult as its target field.
                AsyncExecutor.execute(receiver, SuccessSessionJob(receiver, null), SuccessStateFields.sessionResult)
                Unit
            }
            7 -> {
                val receiver = this.receiver as SuccessViewModel
                val job = SuccessLaunchJob(receiver, null)
                CoroutineBuilders.launch(receiver.b, null, null, job, 3)
                Unit
            }
            8 -> {
                val receiver = this.receiver as SuccessViewModel
                val job = SuccessFollowUpJob(receiver, null)
                CoroutineBuilders.launch(receiver.b, null, null, job, 3)
                Unit
            }
            9 -> {
                (this.receiver as PollingViewModel).handleCancel()
                Unit
            }
            // Ids 10 and 12 both handle a back press, and ids 11 and 13 both toggle editing, but
            // each pair works on a different view model type.
            10 -> {
                (this.receiver as PaymentOptionsViewModel).handleBackPressed()
                Unit
            }
            11 -> {
                (this.receiver as PaymentOptionsViewModel).toggleEditing()
                Unit
            }
            12 -> {
                (this.receiver as PaymentSheetViewModel).handleBackPressed()
                Unit
            }
            13 -> {
                (this.receiver as PaymentSheetViewModel).toggleEditing()
                Unit
            }
            14 -> {
                (this.receiver as PaymentSheetViewModel).checkoutWithGooglePay()
                Unit
            }
            15 -> {
                (this.receiver as PaymentSheetViewModel).handleLinkPressed()
                Unit
            }
            16 -> {
                val receiver = this.receiver as FinancialConnectionsSheetNativeViewModel
                FinancialConnectionsSheetNativeViewModel.f(receiver, 0, null, 1)
                Unit
            }
            17 -> {
                (this.receiver as FinancialConnectionsSheetNativeViewModel)
                    .d(com.stripe.android.financialconnections.presentation.p_2.y)
                Unit
            }
            18 -> {
                // This branch expects a View receiver and works step by step: on API 30 and above
                // it first marks the view important for content capture with value 1, then on API
                // 29 and above it wraps any non-null session.
                val receiver = this.receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    ContentCaptureApi30.setImportantForContentCapture(receiver, 1)
                }
                var sessionCompat: ContentCaptureSessionWrapper? = null
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.getContentCaptureSession(receiver)
                    if (session != null) {
                        sessionCompat = ContentCaptureSessionWrapper(session, receiver)
                    }
                }
                // The result is null below API 29 and whenever the platform reports no session. On
                // API 29 the importance call is skipped, but a session can still be wrapped.
                sessionCompat
            }
            19 -> {
                val receiver = this.receiver as ComposeHostView
                // Focus is cleared only when isFocused or hasFocus reports true, so calling this
                // on an unfocused view does nothing.
                if (receiver.isFocused || receiver.hasFocus()) {
                    receiver.clearFocus()
                }
                Unit
            }
            // This returns the rectangle from onFetchFocusRect directly instead of Unit.
            20 -> (this.receiver as ComposeHostView).onFetchFocusRect()
            21 -> {
                (this.receiver as InlineSignupViewModel).toggleExpanded()
                Unit
            }
            22 -> {
                val receiver = this.receiver as AccountPickerViewModel
                val job = AccountPickerClickJob(receiver, null)
                // The click job is launched before the state action with 1 is submitted through e;
                // id 23 submits only the action with 0 and launches nothing.
                CoroutineBuilders.launch(receiver.b, null, null, job, 3)
                receiver.e(AccountPickerStateAction(receiver, 1))
                Unit
            }
            23 -> {
                val receiver = this.receiver as AccountPickerViewModel
                receiver.e(AccountPickerStateAction(receiver, 0))
                Unit
            }
            24 -> {
                val receiver = this.receiver as AccountPickerViewModel
                val event = LinkEvents.primary
                receiver.j.a(event)
                Unit
            }
            25 -> {
                val receiver = this.receiver as AccountPickerViewModel
                val event = LinkEvents.secondary
                receiver.j.a(event)
                Unit
            }
            26 -> {
                val receiver = this.receiver as AccountPickerViewModel
                // The reset change is submitted through d before the load job starts, and the
                // job's result is then directed at loadResult.
                receiver.d(AccountPickerStateChanges.reset)
                AsyncExecutor.execute(receiver, AccountPickerLoadJob(receiver, null), AccountPickerStateFields.loadResult)
                Unit
            }
            27 -> {
                val receiver = this.receiver as AccountPickerViewModel
                val job = AccountPickerLaunchJob(receiver, null)
                CoroutineBuilders.launch(receiver.b, null, null, job, 3)
                Unit
            }
            28 -> {
                // Id 28 and every id outside 0 to 28 both send an event to a on j, and only the
                // event differs. An unknown id therefore sends the secondary event to an
                // AttachPaymentViewModel.
                val receiver = this.receiver as AttachPaymentViewModel
                val event = LinkEvents.primary
                receiver.j.a(event)
                Unit
            }
            else -> {
                val receiver = this.receiver as AttachPaymentViewModel
                val event = LinkEvents.secondary
                receiver.j.a(event)
                Unit
            }
        }
    }
}
