/*
 * Resumption frame for ForwardingCollector.emit, holding the delivered result, a label, and the
 * collector that invokeSuspend calls back.
 */
package app.flow;

import app.dordevik.functionrefs.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Marks the label as resumed and re-enters emit
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ForwardingCollector collector;

    public EmitContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object inputResult) {
        this.result = inputResult;
        // OR with Integer.MIN_VALUE sets only the top bit, so the step number in the low bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
