/*
 * Keeps the state of a suspended ForwardingCollector.emit call. When it is resumed, invokeSuspend
 * stores the delivered value in result and calls emit again with this same continuation.
 */
package app.flow;

import app.dordevik.functionrefs.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Marks the label as resumed and re-enters emit
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ForwardingCollector collector;

    public CollectContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object inputResult) {
        this.result = inputResult;
        // Setting the sign bit leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
