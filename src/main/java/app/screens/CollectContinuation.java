/*
 * Carries SwitchingCollector.emit across suspension: it keeps the resumed value and a state label,
 * plus fields for that method's loop, and re-enters emit on resume.
 */
package app.screens;

import app.flow.collect.SwitchingCollector;

import java.util.Iterator;

// Continuation holding the suspended state of SwitchingCollector.emit.
public final class CollectContinuation extends Ob.c_2 {
    public SwitchingCollector upstream;
    public jc.k_2 downstreamCollector;
    public String key;
    public Iterable items;
    public Iterator iterator;
    public CollectedEntry entry;
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public CollectContinuation(SwitchingCollector collector, Mb.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumption while the low bits keep the saved state label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
