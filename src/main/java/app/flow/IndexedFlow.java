/*
 * Wraps one array of flows and, on each collect, hands it to FlowCombiner.combine together with a
 * CombineArrayFactory over the same array and a CombineTransform; index fixes the two integers
 * given to these. Every branch has the same shape and differs only in those two numbers, and the
 * collector passed to collect is forwarded unchanged. Collection finishes with Unit unless combine
 * reports suspension, in which case that marker is returned so the caller's coroutine suspends.
 */
package app.flow;

import app.combine.FlowCombiner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Combines the flows with the factory and transform chosen by index
public final class IndexedFlow implements Flow {
    /**
     * Selects the branch in collect; values 0 to 11 have their own case, and anything else,
     * including negatives, takes the default.
     */
    public final int index;
    /**
     * Used both as the factory's source and as combine's final argument, so both see the same
     * array.
     */
    public final Flow[] flows;

    public IndexedFlow(Flow[] flows, int index) {
        this.index = index;
        this.flows = flows;
    }

    /**
     * The result of combine is kept only to test for COROUTINE_SUSPENDED; any other value is
     * dropped and Unit is returned at the end.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows;
        CombineArrayFactory factory;
        CombineTransform transform;
        Object result;
        // Pairs of factory number and transform second argument by index: 0→(0,0), 1→(1,1),
        // 2→(3,2), 3→(7,6), 4→(8,7), 5→(10,9), 6→(13,12), 7→(14,13), 8→(15,14), 9→(16,15),
        // 10→(17,16), 11→(18,17), default→(19,18).
        switch(index) {
            case 0:
                flows = this.flows;
                // The factory numbers used here skip 2, 4, 5, 6, 9, 11 and 12; 2 is the one
                // MergedFlow uses.
                factory = new CombineArrayFactory(flows, 0);
                // The first transform argument is 3 in every branch, and the third is always null.
                transform = new CombineTransform(3, 0, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                // Only the suspension marker is passed back directly; other results fall through
                // to the Unit at the end.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 1);
                transform = new CombineTransform(3, 1, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 2:
                flows = this.flows;
                // From index 2 on, the factory number is one more than the transform number; for
                // example, index 5 uses factory 10 and transform 9.
                factory = new CombineArrayFactory(flows, 3);
                transform = new CombineTransform(3, 2, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 3:
                flows = this.flows;
                // Index 3 jumps from factory 3 to 7, so the step between consecutive indices is
                // not constant.
                factory = new CombineArrayFactory(flows, 7);
                transform = new CombineTransform(3, 6, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 4:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 8);
                transform = new CombineTransform(3, 7, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 5:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 10);
                transform = new CombineTransform(3, 9, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 6:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 13);
                transform = new CombineTransform(3, 12, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 7:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 14);
                transform = new CombineTransform(3, 13, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 8:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 15);
                transform = new CombineTransform(3, 14, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 9:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 16);
                transform = new CombineTransform(3, 15, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 10:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 17);
                transform = new CombineTransform(3, 16, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 11:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 18);
                transform = new CombineTransform(3, 17, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            // Factory 19 and transform 18 are the highest numbers used in this table.
            default:
                flows = this.flows;
                factory = new CombineArrayFactory(flows, 19);
                transform = new CombineTransform(3, 18, null);
                result = FlowCombiner.combine(continuation, factory, collector, transform, flows);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
        }

        // Reached after any branch that did not suspend.
        return Unit.INSTANCE;
    }
}
