/*
 * Continuation state for PaymentSheetLoader.load. On resume it stores the result, sets the sign
 * bit of suspendLabel, and re-enters load with null, null, false and this object, returning load's
 * result as is. The other fields give load a place to keep its loader, intent result, config,
 * payment methods, payment state and auto-select flag across a suspension.
 */
package app.payment;

import model.IntentResult;

public final class LoadContinuation extends suspending.ContinuationImpl {
    public boolean autoSelect;
    public Object result;
    public PaymentSheetLoader source;
    public IntentResult intentResult;
    public settings.PaymentConfig config;
    public methods.PaymentMethodList paymentMethods;
    public int suspendLabel;
    public status.PaymentState paymentState;
    public final PaymentSheetLoader owner;

    public LoadContinuation(PaymentSheetLoader paymentSheetLoader, suspending.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paymentSheetLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendLabel |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, null, false, this);
        return outcome;
    }
}
