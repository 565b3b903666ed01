/*
 * Resumes UpdateCollector.emit: invokeSuspend records the resumed value, flags the label and calls
 * emit again with itself as continuation.
 */
package app.screens;

import app.data.UpdateCollector;

// Continuation holding the suspended state of UpdateCollector.emit.
public final class EmitContinuation extends Ob.c_2 {
    public Object result;
    public int label;
    public final UpdateCollector flow;

    public EmitContinuation(UpdateCollector flow, Mb.d_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resumption; the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
