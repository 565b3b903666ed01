/*
 * Carries a paused ForwardingCollector.emit call. The coroutine runtime resumes it through
 * invokeSuspend, which saves the outcome to result before calling emit back.
 */
package app.flow;

import app.dordevik.functionrefs.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Marks the label as resumed and re-enters emit
public final class RelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ForwardingCollector collector;

    public RelayContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object inputResult) {
        this.result = inputResult;
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, is passed straight back to the
        // resumer.
        return this.collector.emit(null, this);
    }
}
