/*
 * Sheet state that carries a payment error instead of data.
 */
package app.payment;

public final class ErrorState extends SheetState {
    public final status.PaymentError error;

    public ErrorState(status.PaymentError paymentError) {
        this.error = paymentError;
    }
}
