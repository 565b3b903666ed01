/*
 * Suspended-call frame tied to one ForwardingCollector. Each invokeSuspend stores its argument in
 * result, then runs emit again with this frame and returns what emit returns.
 */
package app.flow;

import app.dordevik.functionrefs.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Marks the label as resumed and re-enters emit
public final class ReentryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ForwardingCollector collector;

    public ReentryContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object inputResult) {
        this.result = inputResult;
        // The top bit is set without clearing the other label bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
