/*
 * Merges its flows through FlowCombiner.combine, using CombineArrayFactory with 2 over the same
 * array and a JobInput carrying the eager flag.
 */
package app.flow;

import app.combine.FlowCombiner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MergedFlow implements Flow {
    public final Flow[] flows;
    /**
     * Handed unchanged to a new JobInput on every collect.
     */
    public final boolean eager;

    public MergedFlow(Flow[] flows, boolean eager) {
        this.flows = flows;
        this.eager = eager;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = FlowCombiner.combine(continuation, new CombineArrayFactory(this.flows, 2), collector, new JobInput(null, this.eager), this.flows);
        // Unit replaces any result that is not the suspension marker.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
