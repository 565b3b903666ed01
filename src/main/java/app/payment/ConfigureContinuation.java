/*
 * Continuation state for PaymentSheetLoader.configure. On resume it stores the result, sets the
 * sign bit of suspendLabel, and re-enters configure with null, null, false and this object,
 * passing the return value back unchanged. The stateFlow field gives the call somewhere to keep a
 * flow across a suspension.
 */
package app.payment;

public final class ConfigureContinuation extends suspending.ContinuationImpl {
    public Object result;
    public flow.MutableSharedFlow stateFlow;
    public int suspendLabel;
    public final PaymentSheetLoader owner;

    public ConfigureContinuation(PaymentSheetLoader paymentSheetLoader, suspending.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paymentSheetLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendLabel |= Integer.MIN_VALUE;
        Object outcome = this.owner.configure(null, null, false, this);
        return outcome;
    }
}
