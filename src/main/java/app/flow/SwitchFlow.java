/*
 * Turns one stored source into a Flow, with kind deciding both how source is cast and which
 * collector wraps the downstream one. Kinds 0 and 1 collect a MappedFlow, 2 the upstream of a
 * WrappedFlow, 3 a HotFlow, 5 and 6 a RendererSource, and any remaining kind a SourceFlow; kind 4
 * emits source itself. Results other than the suspension marker are turned into Unit.
 */
package app.flow;

import app.coroutine.RendererSource;

import app.dordevik.functionrefs.ForwardingCollector;

import app.flows.HotFlow;
import app.flows.WrappedFlow;
import app.markers.FlowMarker;
import app.streams.SourceFlow;

import db.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects or emits the source in the way chosen by kind
public final class SwitchFlow implements Flow {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in collect throws ClassCastException.
     */
    public final Object source;

    public SwitchFlow(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object marker = Unit.INSTANCE;
        Object result;

        switch (kind) {
            case 0:
                ForwardingCollector forwarding = new ForwardingCollector(collector, 3);
                result = ((MappedFlow) this.source).collect(forwarding, continuation);
                break;
            case 1:
                ForwardingCollector classifier = new ForwardingCollector(collector, 5);
                result = ((MappedFlow) this.source).collect(classifier, continuation);
                break;
            case 2:
                FlowMarker state = FlowMarker.INSTANCE;
                ForwardingCollector visited = new ForwardingCollector(collector);
                result = ((WrappedFlow) this.source).upstream.collect(visited, continuation);
                break;
            case 3:
                ForwardingCollector target = new ForwardingCollector(collector, 22);
                ((HotFlow) this.source).collect(target, continuation);
                // The return value of HotFlow.collect is not examined; this branch reports
                // COROUTINE_SUSPENDED every time.
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
                break;
            case 4:
                // Emits the stored value as the only element
                result = collector.emit(source, continuation);
                break;
            case 5:
                // Kinds 5 and 6 differ only in the MappingCollector number, 11 versus 12.
                result = ((RendererSource) this.source).collect(new MappingCollector(collector, 11), continuation);
                break;
            case 6:
                result = ((RendererSource) this.source).collect(new MappingCollector(collector, 12), continuation);
                break;
            default:
                MappingCollector candidate = new MappingCollector(collector, 16);
                result = ((SourceFlow) this.source).collect(candidate, continuation);
                break;
        }

        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = marker;
        }

        return result;
    }

    /**
     * Shortcut for kind 2; the source must be a WrappedFlow, and its upstream is what collect
     * reads.
     */
    public SwitchFlow(WrappedFlow source) {
        this(2, source);
        FlowMarker marker = FlowMarker.INSTANCE;
    }
}
