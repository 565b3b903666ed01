/*
 * Continuation used when ForwardingCollector.emit suspends; invokeSuspend records the resumed
 * value, flags the label and hands control back to the collector's emit.
 */
package app.flow;

import app.dordevik.functionrefs.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Marks the label as resumed and re-enters emit
public final class EmitSuspension extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingCollector collector;

    public EmitSuspension(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object inputResult) {
        this.result = inputResult;
        this.label |= Integer.MIN_VALUE;
        // emit gets a null value here; the resumption data travels in this continuation's result
        // field.
        return this.collector.emit(null, this);
    }
}
