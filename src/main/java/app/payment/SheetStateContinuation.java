/*
 * Continuation state for the view model's loadPaymentSheetState. On resume it stores the result,
 * sets the sign bit of continuationFlags, and re-enters that method with this object, returning
 * its value unchanged. sheetModel is the fixed owner set by the constructor, while the viewModel
 * field is a separate slot that starts out unset.
 */
package app.payment;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;

public final class SheetStateContinuation extends suspending.ContinuationImpl {
    public int continuationFlags;
    public PaymentSheetViewModel viewModel;
    public Object result;
    public final PaymentSheetViewModel sheetModel;

    public SheetStateContinuation(PaymentSheetViewModel paymentSheetViewModel, coroutines.Continuation continuation) {
        super(continuation);
        this.sheetModel = paymentSheetViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        Object outcome = this.sheetModel.loadPaymentSheetState(this);
        return outcome;
    }
}
