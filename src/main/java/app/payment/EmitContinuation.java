/*
 * Continuation state for SheetStateEmitter.emit, with the same behavior as CollectContinuation. On
 * resume it stores the result, sets the sign bit of label, and calls emit with null and this
 * object, returning emit's result as is.
 */
package app.payment;

public final class EmitContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public final SheetStateEmitter owner;

    public EmitContinuation(SheetStateEmitter sheetStateEmitter, coroutines.Continuation continuation) {
        super(continuation);
        this.owner = sheetStateEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.emit(null, this);
        return outcome;
    }
}
