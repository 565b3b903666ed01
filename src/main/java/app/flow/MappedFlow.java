/*
 * Collects a SwitchFlow source through a wrapper around the downstream collector: index 0 uses
 * ForwardingCollector with 2, index 1 uses ForwardingCollector with 4, and any other index uses
 * MappingCollector with 3. SwitchFlow can in turn hold a MappedFlow as its source, so the two
 * types nest.
 */
package app.flow;

import app.dordevik.functionrefs.ForwardingCollector;

import db.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source through a collector chosen by index
public final class MappedFlow implements Flow {
    public final int index;
    public final SwitchFlow source;

    public MappedFlow(SwitchFlow source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch(index) {
            case 0: {
                // A new wrapper is built on every collect call.
                ForwardingCollector forwarding = new ForwardingCollector(collector, 2);
                Object result = this.source.collect(forwarding, continuation);
                // A suspension marker from the source is returned as is; any other result becomes
                // Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            case 1: {
                ForwardingCollector classifier = new ForwardingCollector(collector, 4);
                Object result = this.source.collect(classifier, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            // Every index other than 0 and 1 lands here.
            default: {
                MappingCollector w = new MappingCollector(collector, 3);
                Object result = this.source.collect(w, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
        }
    }
}
