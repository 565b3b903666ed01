/*
 * Coroutine body that reads the view model's current StripeIntent and then either processes the
 * stored payment request with it or reports a fatal error. invoke builds a fresh copy through
 * create, which stores the scope as input, then runs invokeSuspend once and returns Unit. The body
 * never suspends: it reads the value, catches any failure, and chooses one of two view model
 * calls.
 */
package app.payment;

import com.google.android.gms.internal.measurement.G1_2;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import model.StripeIntent;

import kotlin.jvm.functions.Function2;

public final class FetchStripeIntentAction extends suspending.SuspendLambda implements Function2 {
    public Object input;
    public final PaymentSheetViewModel viewModel;
    public final selection.PaymentRequest request;

    public FetchStripeIntentAction(PaymentSheetViewModel paymentSheetViewModel, selection.PaymentRequest paymentRequest, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentSheetViewModel;
        this.request = paymentRequest;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        FetchStripeIntentAction fetchStripeIntentAction = new FetchStripeIntentAction(this.viewModel, this.request, continuation);
        fetchStripeIntentAction.input = obj;
        return fetchStripeIntentAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FetchStripeIntentAction fetchStripeIntentAction = (FetchStripeIntentAction) create((async.CoroutineScope) obj, (coroutines.Continuation) obj2);
        lang.Unit unit = lang.Unit.INSTANCE;
        fetchStripeIntentAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentSheetViewModel paymentSheetViewModel = this.viewModel;
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        G1_2.I(obj);
        async.CoroutineScope coroutineScope = (async.CoroutineScope) this.input;
        // A missing intent is thrown as IllegalArgumentException inside the try, so it takes the
        // same catch path as any exception thrown while reading the value. In both cases the catch
        // result is stored in obj.
        try {
            StripeIntent stripeIntent = (StripeIntent) paymentSheetViewModel.getStripeIntent$paymentsheet_release().getValue();
            if (stripeIntent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            obj = stripeIntent;
        } catch (Throwable th) {
            obj = G1_2.l(th);
        }
        // exceptionOrNull returns null when obj holds the intent, which sends the intent and the
        // request to processPayment. Otherwise the throwable goes to onFatal. Either way the body
        // returns Unit.
        Throwable th2 = lang.Result.exceptionOrNull(obj);
        if (th2 == null) {
            paymentSheetViewModel.processPayment((StripeIntent) obj, this.request);
        } else {
            paymentSheetViewModel.onFatal(th2);
        }
        return lang.Unit.INSTANCE;
    }
}
