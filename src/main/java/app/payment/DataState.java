/*
 * Sheet state that carries a payment request as its data.
 */
package app.payment;

public final class DataState extends SheetState {
    public final selection.PaymentRequest data;

    public DataState(selection.PaymentRequest data) {
        this.data = data;
    }
}
