/*
 * Frame for resuming ForwardingCollector.emit; completion is handed to ContinuationImpl, and the
 * collector given at construction is the one invokeSuspend re-enters.
 */
package app.flow;

import app.dordevik.functionrefs.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Marks the label as resumed and re-enters emit
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ForwardingCollector collector;

    public ResumeContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object inputResult) {
        this.result = inputResult;
        // Only the sign bit changes, so label keeps its step value in the remaining bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
