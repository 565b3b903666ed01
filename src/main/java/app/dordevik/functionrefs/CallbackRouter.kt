/*
 * Routes a single-argument callback to one of many unrelated targets. The case index fixed at
 * construction picks how the argument is cast and which method on the bound receiver runs. Most
 * cases forward to one view-model or activity method and return the Unit instance. A few carry
 * their own logic: dead-key text input, focus moves into and out of embedded Android views,
 * pull-to-refresh distance, and link clicks on the consent and partner-auth screens. Casting the
 * argument or receiver to the wrong type for the chosen case throws ClassCastException, so the
 * receiver and the case index must match when an instance is built.
 */
package app.dordevik.functionrefs

import accounts.AccountItem
import agreement.ConsentClickTask
import agreement.ConsentLinkMap
import android.content.Intent
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import app.PaymentConfig
import app.coroutines.DeltaConsumer
import app.lambdas.BankFormState
import app.screens.InputFormatter
import app.screens.SwitchLambda
import app.screens.TextFieldController
import authflow.PartnerAuthClickTask
import authflow.PartnerAuthLinkMap
import bankaccount.CollectResult
import callbacks.ActionCallback
import checks.Checks
import com.google.android.gms.internal.measurement.S
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.consent.ConsentViewModel
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.ShippingInfoWidget
import common.ErrorConversions
import concurrent.CompletionListener
import concurrent.CoroutineBuilders
import connections.ConnectionsResult
import core.UnitValue
import editing.CommitText
import editing.TextValue
import enums.EnumOrdinals
import focus.FocusMove
import focus.FocusResult
import focus.FocusUtil
import graphics.RectConversions
import input.KeyEventWrapper
import input.KeyEvents
import intents.IntentOutcome
import interop.FocusInteropNode
import interop.InteropFocus
import java.util.Date
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.v_2
import launcher.PaymentRequest
import launcher.PaymentResultHandler
import legal.Destinations
import mvi.StateViewModel
import nodes.NodeUtil
import pullrefresh.PullState
import ranges.RangeUtil
import sheet.PaymentMethodItem
import shipping.ShippingValues
import textedit.EditBuffer
import textinput.KeyCommandAction
import textinput.KeyInputHandler
import textlayout.SelectionRange
import ui.HostView

// Bound function reference that dispatches to one of several targets by its case index.
class CallbackRouter(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, private val caseIndex: Int) : j_2(arity, flags, owner, receiver, name, signature), ActionCallback {
    /**
     * Binds a HostView to case 14, so invoking with a FocusMove searches for the next focus target
     * inside that view and returns whether focus moved.
     */
    constructor(view: HostView) : this(/* arity = */ 1, /* owner = */ view, /* type = */ HostView::class.java, /* name = */ "onMoveFocusInChildren", /* signature = */ "onMoveFocusInChildren-3ESFkO8(I)Z", /* flags = */ 0, /* caseIndex = */ 14)
    /**
     * Binds a PullState to case 15, which takes a pull delta and returns how much of it the state
     * consumed.
     */
    constructor(state: PullState) : this(/* arity = */ 1, /* owner = */ state, /* type = */ PullState::class.java, /* name = */ "onPull", /* signature = */ "onPull\$material_release(F)F", /* flags = */ 0, /* caseIndex = */ 15)
    /**
     * Binds a CompletionListener to case 16, which passes the possibly null Throwable on to
     * onCompletion.
     */
    constructor(listener: CompletionListener) : this(/* arity = */ 1, /* owner = */ listener, /* type = */ CompletionListener::class.java, /* name = */ "invoke", /* signature = */ "invoke(Ljava/lang/Throwable;)V", /* flags = */ 0, /* caseIndex = */ 16)
    /**
     * The return type depends on the case: Unit for plain forwarding cases, a Boolean for cases 13
     * and 14, a Float for 10, 11 and 15, and a FocusResult for 19 and 20, so callers must know
     * which case they hold.
     */
    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when(caseIndex){
            // Cases 0, 1, 2, 4, 7, 22 and 23 all hand the error to the same method of the native
            // sheet view model and differ only in their index.
            0->{
                val error:Throwable=value as Throwable;
                (receiver as FinancialConnectionsSheetNativeViewModel).g(error);
                return unit;}
            1->{
                val error:Throwable=value as Throwable;
                (receiver as FinancialConnectionsSheetNativeViewModel).g(error);
                return unit;}
            2->{
                val error:Throwable=value as Throwable;
                (receiver as FinancialConnectionsSheetNativeViewModel).g(error);
                return unit;}
            3->{
                val text:String=value as String;
                val viewModel=receiver as PartnerAuthViewModel;
                val task=PartnerAuthClickTask(viewModel, text, null);
                // The click task is launched on the view model's scope before the text is
                // classified, so it runs for every clicked text, whether it is recognized or not.
                CoroutineBuilders.launch(viewModel.b, null, null, task, 3);
                // Plain network URLs skip matching and go straight to the view model at the end of
                // this case; only other text is matched against the known in-app link.
                if (!URLUtil.isNetworkUrl(text)) {
                    val targets=EnumOrdinals.values(1);
                    var index=0;
                    var target=0;
                    // Every iteration compares the same data-access-notice link with the text. On
                    // a match the first enum value is therefore picked; with no match the loop
                    // ends with target 0, and a zero entry in the list throws
                    // NullPointerException.
                    while (true) {
                        if (index >= targets.size) {
                            target=0;
                            break;
                        }
                        target=targets[index];
                        if (target == 0) {
                            throw NullPointerException();
                        }
                        if (viewModel.k.a("stripe://data-access-notice", text)) {
                            break;
                        }
                        index++;
                    }
                    // Target 0 becomes -1, which leads to logging the text as unrecognized; any
                    // other target's ordinal is looked up in the partner-auth link map.
                    val mapped=if (target == 0) -1 else PartnerAuthLinkMap.mapping[EnumOrdinals.ordinal(target)];
                    if (mapped != -1) {
                        // Only a mapped value of 1 sends an event to the view model; any other
                        // recognized value returns without action.
                        if (mapped != 1) {
                            return unit;
                        }
                        viewModel.d(com.stripe.android.financialconnections.features.partnerauth.o_2.y);
                        return unit;
                    }
                    val message="Unrecognized clickable text: " + text;
                    viewModel.q.b(message, null);
                    return unit;
                }
                viewModel.d(com.stripe.android.financialconnections.features.partnerauth.n_2(text));
                return unit;}
            4->{
                val error:Throwable=value as Throwable;
                (receiver as FinancialConnectionsSheetNativeViewModel).g(error);
                return unit;}
            5->{
                val item:PaymentMethodItem=value as PaymentMethodItem;
                (receiver as BaseSheetViewModel).removePaymentMethod(item);
                return unit;}
            // The selection may be null and is passed through unchanged.
            6->{
                val selection:PaymentConfig?=value as PaymentConfig?;
                (receiver as BaseSheetViewModel).handlePaymentMethodSelected(selection);
                return unit;}
            7->{
                val error:Throwable=value as Throwable;
                (receiver as FinancialConnectionsSheetNativeViewModel).g(error);
                return unit;}
            8->{
                val state:BankFormState=value as BankFormState;
                (receiver as USBankAccountFormViewModel).handlePrimaryButtonClick(state);
                return unit;}
            9->{
                val result:CollectResult=value as CollectResult;
                (receiver as USBankAccountFormViewModel).handleCollectBankAccountResult(result);
                return unit;}
            // Cases 10 and 11 return whatever the consumer reports rather than Unit; converting
            // through Number lets any boxed numeric argument be accepted as a Float.
            10->{
                val delta=(value as Number).toFloat();
                return (receiver as DeltaConsumer).consume(delta)}
            11->{
                val delta=(value as Number).toFloat();
                return (receiver as DeltaConsumer).consume(delta)}
            12->{
                val event:String=value as String;
                (receiver as BaseSheetViewModel).reportAutofillEvent(event);
                return unit;}
            13->{
                // Text to commit is produced only for key-down events whose character is not an
                // ISO control character; every other event goes on to the command mapping below.
                val event=(value as KeyEventWrapper).nativeEvent;
                val handler=receiver as KeyInputHandler;
                val command:CommitText?;
                if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val combiner=handler.deadKeys;
                    val unicodeChar=event.unicodeChar;
                    // A combining accent is held back and merged into the next typed character.
                    val codePoint:Int?;
                    // When the combining-accent bit is set, the masked accent is stored and
                    // nothing is committed for this key.
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        combiner.pendingAccent=unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK;
                        codePoint=null;
                    } else {
                        val accent=combiner.pendingAccent;
                        if (accent != null) {
                            combiner.pendingAccent=null;
                            // getDeadChar returns 0 when the accent cannot combine with this
                            // character, and then the plain character is committed and the stored
                            // accent is dropped.
                            val deadChar=KeyCharacterMap.getDeadChar(accent, unicodeChar);
                            codePoint=if (deadChar == 0) unicodeChar else deadChar;
                        } else {
                            codePoint=unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        val typed=StringBuilder().appendCodePoint(codePoint).toString();
                        command=CommitText(typed, 1);
                    } else {
                        command=null;
                    }
                } else {
                    command=null;
                }
                val cursorMemory=handler.cursorMemory;
                val editable=handler.editable;
                val handled:Boolean;
                // Typed text is applied only while the field is editable, and the remembered
                // cursor position is reset after the edit; in a read-only field the key is
                // reported as not handled.
                if (command != null) {
                    if (editable) {
                        handler.applyCommands(S.y(command));
                        cursorMemory.preferredPosition=null;
                        handled=true;
                    } else {
                        handled=false;
                    }
                } else if (Checks.sameValue(KeyEvents.type(event), 2)) {
                    // Without typed text, only events whose KeyEvents type equals 2 reach the key
                    // mapping, and a command of 0 means the key is unmapped and is reported as not
                    // handled.
                    val action=handler.keyMapping.commandFor(event);
                    if (action != 0) {
                        // Commands 18-25 and 44-48 change the text and only run while it is editable.
                        val changesText=when (action) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        };
                        if (!changesText || editable) {
                            // The consumed flag starts as true and is handed to the command
                            // action, which can clear it; its final value is what this case
                            // returns.
                            val consumed=v_2();
                            consumed.y=true;
                            val keyAction=KeyCommandAction(action, handler, consumed);
                            val layout=handler.layoutState.currentLayout();
                            val current=handler.textValue;
                            val offsetMap=handler.offsetMap;
                            val buffer=EditBuffer(current, offsetMap, layout, cursorMemory);
                            val originalText=buffer.text;
                            keyAction.invoke(buffer);
                            // onValueChange fires only when the buffer's selection or text differs
                            // from the current value, so a command that changes nothing triggers
                            // no update.
                            if (!SelectionRange.sameRange(buffer.selection, current.selection) || originalText != current.text) {
                                val updated=TextValue.copy(current, originalText, buffer.selection, 4);
                                handler.onValueChange.invoke(updated);
                            }
                            val editState=handler.editState;
                            // editState is optional; when it is present it is flagged as changed
                            // after any mapped command runs, even if the value stayed the same.
                            if (editState != null) {
                                editState.changed=true;
                            }
                            handled=consumed.y;
                        } else {
                            handled=false;
                        }
                    } else {
                        handled=false;
                    }
                } else {
                    handled=false;
                }
                return handled}
            14->{
                val direction=(value as FocusMove).value;
                val view=receiver as HostView;
                val moved:Boolean;
                // Focus values 7 and 8 return false without a search; a direction with no Android
                // equivalent throws IllegalStateException.
                if (!FocusMove.matches(direction, 7) && !FocusMove.matches(direction, 8)) {
                    val androidDirection=FocusUtil.toAndroidDirection(direction) ?: throw IllegalStateException("Invalid focus direction");
                    val bounds=view.focusRect();
                    val rect=if (bounds != null) RectConversions.toAndroidRect(bounds) else null;
                    val finder=FocusFinder.getInstance();
                    // When the view reports no focus rectangle, the search starts from its
                    // currently focused descendant; otherwise it starts from that rectangle.
                    val next=if (rect == null) finder.findNextFocus(view, view.findFocus(), androidDirection) else finder.findNextFocusFromRect(view, rect, androidDirection);
                    moved=if (next != null) FocusUtil.requestFocus(next, androidDirection, rect) else false;
                } else {
                    moved=false;
                }
                return moved}
            15->{
                val pullDelta=(value as Number).toFloat();
                val state=receiver as PullState;
                val refreshing=state.isRefreshing();
                var consumed=0.0f;
                // While refreshing, nothing is consumed and the case returns 0.
                if (!refreshing) {
                    val distance=state.pullDistance;
                    // The distance is clamped at zero, so the consumed delta can be smaller than
                    // the pull. With distance 10 and a delta of -30, the new distance is 0 and -10
                    // is returned.
                    val newDistance=RangeUtil.coerceAtLeast(distance.read() + pullDelta, 0.0f);
                    val delta=newDistance - distance.read();
                    distance.write(newDistance);
                    val adjusted=state.adjustedDistance();
                    val threshold=state.threshold;
                    val position:Float;
                    if (adjusted <= threshold.read()) {
                        position=state.adjustedDistance();
                    } else {
                        var overshoot=0.0f;
                        // Past the threshold the position follows a damped curve. Overshoot is how
                        // far past the threshold the distance lies, in multiples of the threshold,
                        // clamped to 0..2, and tension is overshoot minus its square over 4.
                        val percent=Math.abs(state.adjustedDistance() / threshold.read()) - 1.0f;
                        if (!(percent < 0.0f)) {
                            overshoot=percent;
                        }
                        if (overshoot > 2.0f) {
                            overshoot=2.0f;
                        }
                        val tension=overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4;
                        // With threshold 100 and adjusted distance 150, overshoot 0.5 gives
                        // tension 0.4375 and position 143.75; at the cap of 2, tension is 1 and
                        // the position stops at twice the threshold.
                        position=threshold.read() * tension + threshold.read();
                    }
                    state.position.write(position);
                    consumed=delta;
                }
                return consumed}
            16->{
                val error:Throwable?=value as Throwable?;
                (receiver as CompletionListener).onCompletion(error);
                return unit;}
            17->{
                val text:String=value as String;
                val controller=receiver as TextFieldController;
                // The formatter is read from its holder on every call, so the text goes through
                // whichever formatter is current, and the formatted string replaces the field
                // value.
                val formatted=(controller.formatter.value as InputFormatter).format(text);
                val holder=controller.fieldValue;
                holder.update(null, formatted);
                return unit;}
            18->{
                val result:ConnectionsResult=value as ConnectionsResult;
                (receiver as CollectBankAccountViewModel).onConnectionsResult(result);
                return unit;}
            19->{
                val direction=(value as FocusMove).value;
                val node=receiver as FocusInteropNode;
                val view=InteropFocus.hostView(node);
                val result:FocusResult;
                // When focus enters an embedded view that is neither focused nor holding a focused
                // descendant, the view requests focus using the direction and a rectangle computed
                // from the owner's focus state. Success gives DEFAULT and failure gives CANCELLED;
                // a view that already has focus just returns DEFAULT.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner=(NodeUtil.requireOwner(node) as HostView).focusOwner;
                    val hostView=NodeUtil.requireOwner(node) as View;
                    result=if (FocusUtil.requestFocus(view, FocusUtil.toAndroidDirection(direction), InteropFocus.focusedRect(focusOwner, hostView, view))) FocusResult.DEFAULT else FocusResult.CANCELLED;
                } else {
                    result=FocusResult.DEFAULT;
                }
                return result;}
            20->{
                val direction=(value as FocusMove).value;
                val node=receiver as FocusInteropNode;
                val view=InteropFocus.hostView(node);
                val result:FocusResult;
                // When focus leaves the embedded view and the view holds no focus, the move goes
                // ahead as DEFAULT. A view that is not a ViewGroup hands focus back to the host
                // view, which must accept it or an IllegalStateException is thrown.
                if (!view.hasFocus()) {
                    result=FocusResult.DEFAULT;
                } else {
                    val focusOwner=(NodeUtil.requireOwner(node) as HostView).focusOwner;
                    val hostView=NodeUtil.requireOwner(node) as View;
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus");
                        }
                        result=FocusResult.DEFAULT;
                    } else {
                        val rect=InteropFocus.focusedRect(focusOwner, hostView, view);
                        // A direction with no Android equivalent falls back to FOCUS_DOWN for this
                        // search.
                        val androidDirection=FocusUtil.toAndroidDirection(direction) ?: View.FOCUS_DOWN;
                        val finder=FocusFinder.getInstance();
                        val lastFocused=node.focusedChild;
                        // The search runs over the whole host view. It starts from the child that
                        // last held focus when one is recorded, and otherwise from the focused
                        // rectangle.
                        val next=if (lastFocused != null) finder.findNextFocus(hostView as ViewGroup, lastFocused, androidDirection) else finder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection);
                        // If the next target still lies inside the embedded view, focus moves
                        // there and CANCELLED is returned, keeping focus inside; otherwise focus
                        // returns to the host, which must accept it, and DEFAULT is returned.
                        if (next != null && InteropFocus.containsView(view, next)) {
                            next.requestFocus(androidDirection, rect);
                            result=FocusResult.CANCELLED;
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus");
                            }
                            result=FocusResult.DEFAULT;
                        }
                    }
                }
                return result;}
            21->{
                val account:AccountItem=value as AccountItem;
                val viewModel:StateViewModel=receiver as AccountPickerViewModel;
                // The state change goes through a reducer that carries the view model, a fixed
                // case number and the picked account.
                viewModel.updateState(SwitchLambda(viewModel, 9, account));
                return unit;}
            22->{
                val error:Throwable=value as Throwable;
                (receiver as FinancialConnectionsSheetNativeViewModel).g(error);
                return unit;}
            23->{
                val error:Throwable=value as Throwable;
                (receiver as FinancialConnectionsSheetNativeViewModel).g(error);
                return unit;}
            24->{
                val intent:Intent?=value as Intent?;
                (receiver as PaymentAuthWebViewActivity).startActivity(intent);
                return unit}
            25->{
                val error:Throwable?=value as Throwable?;
                val activity=receiver as PaymentAuthWebViewActivity;
                // On error, the flow result is rebuilt as a failure that carries the error
                // converted to an exception, and it is returned with result code -1, which is
                // Activity.RESULT_OK. Without an error only completion is logged and no result is
                // set.
                if (error != null) {
                    activity.j().logError();
                    val flowResult=activity.j().`getPaymentResult$payments_core_release`();
                    val outcome=IntentOutcome.code;
                    val failedResult=com.stripe.android.payments.b_2.a(flowResult, 2, ErrorConversions.toException(error), true, 113);
                    val intent=Intent().putExtras(failedResult.b());
                    activity.setResult(-1, intent);
                } else {
                    activity.j().logComplete();
                }
                // The activity finishes on both paths, after any result has been set.
                activity.finish();
                return unit}
            26->{
                val values:ShippingValues=value as ShippingValues;
                val widget=receiver as ShippingInfoWidget;
                val widgetField=ShippingInfoWidget.R;
                widget.c(values);
                return unit;}
            27->{
                val text:String=value as String;
                val viewModel=receiver as ConsentViewModel;
                val task=ConsentClickTask(viewModel, text, null);
                CoroutineBuilders.launch(viewModel.b, null, null, task, 3);
                // One timestamp is taken per click and attached to whichever event the click
                // produces.
                val date=Date();
                if (!URLUtil.isNetworkUrl(text)) {
                    val targets=EnumOrdinals.values(3);
                    var index=0;
                    var target=0;
                    // Each enum value maps to one of three in-app links, and the loop stops at the
                    // first link the view model's comparison accepts for the text. A value outside
                    // 1..3 throws NullPointerException, and running out of values leaves target at
                    // 0.
                    while (true) {
                        if (index >= targets.size) {
                            target=0;
                            break;
                        }
                        target=targets[index];
                        val link=when (target) {
                            1 -> "stripe://data-access-notice"
                            2 -> "stripe://legal-details-notice"
                            3 -> "stripe://manual-entry"
                            else -> throw NullPointerException()
                        };
                        if (viewModel.k.a(link, text)) {
                            break;
                        }
                        index++;
                    }
                    val mapped=if (target == 0) -1 else ConsentLinkMap.mapping[EnumOrdinals.ordinal(target)];
                    // A value of -1 means no link matched, so the text is logged as unrecognized.
                    // Mapped values 1 and 3 send timestamped events to the view model, 2 navigates
                    // to the notice destination, and any other value returns with nothing done.
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3) {
                                    return unit;
                                }
                                viewModel.d(com.stripe.android.financialconnections.features.consent.l(date));
                                return unit;
                            }
                            val destination=Destinations.NOTICE;
                            viewModel.i.a(destination);
                            return unit;
                        }
                        viewModel.d(com.stripe.android.financialconnections.features.consent.k_2(date));
                        return unit;
                    }
                    val message="Unrecognized clickable text: " + text;
                    viewModel.l.b(message, null);
                    return unit;
                }
                // Network URLs skip link matching and are sent as one event that carries the URL
                // and the click time.
                viewModel.d(com.stripe.android.financialconnections.features.consent.j_2(text, date));
                return unit;}
            28->{
                val result:PaymentRequest=value as PaymentRequest;
                (receiver as PaymentResultHandler).onPaymentResult(result);
                return unit;}
        }
        // Any case index without its own branch, including every value above 28, lands here and
        // passes the argument as a PaymentRequest to the payment launcher activity.
        val result:PaymentRequest=value as PaymentRequest;
        val activity=receiver as PaymentLauncherConfirmationActivity;
        val activityField=PaymentLauncherConfirmationActivity.C;
        activity.h(result);
        return unit;
    }
}
