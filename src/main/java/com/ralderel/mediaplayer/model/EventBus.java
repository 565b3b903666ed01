/*
 * Broadcasts AppEvent values: invokeEvent emits into the private mutable flow, and collectors read
 * them through the read-only events view.
 */
package com.ralderel.mediaplayer.model;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus {
    public static final int $stable = 8;
    /**
     * There is no replay and no buffer, so subscribers that start later miss earlier events, and
     * emit suspends until every current subscriber has taken the event.
     */
    private final MutableSharedFlow<AppEvent> _events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private final SharedFlow<AppEvent> events = FlowKt.asSharedFlow(_events);

    public final SharedFlow<AppEvent> getEvents() {
        return this.events;
    }

    public final Object invokeEvent(AppEvent event, Continuation<? super Unit> continuation) {
        Object emit = this._events.emit(event, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
