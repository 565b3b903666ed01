/*
 * Resumes MappingCollector.emit: invokeSuspend saves the resumed value, sets the label's sign bit
 * to mark a resumption and calls emit again with itself.
 */
package app.screens;

// Continuation holding the suspended state of MappingCollector.emit.
public final class FlowContinuation extends Ob.c_2 {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public FlowContinuation(MappingCollector flow, Mb.d_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
