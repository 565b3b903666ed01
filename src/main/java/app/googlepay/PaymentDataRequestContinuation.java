package app.googlepay;

import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for GooglePayLauncherViewModel.createPaymentDataRequest. When it is resumed,
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * createPaymentDataRequest again with a null first argument and this frame. The model field is the
 * view model that gets called back.
 */
public final class PaymentDataRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public GooglePayLauncherViewModel viewModel;
    public BoundsParcelable request;
    public final GooglePayLauncherViewModel model;


    public PaymentDataRequestContinuation(GooglePayLauncherViewModel model, Continuation uCont) {
        super(uCont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return model.createPaymentDataRequest(null, this);
    }
}
