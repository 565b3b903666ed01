package com.ralderel.mediaplayer.model;

import Hb.Unit;

import Mb.Continuation;

import Nb.CoroutineSingletons;

import jc.W;
import jc.Y_2;
import jc.b0_2;
import jc.f0_2;

public final class EventBus {
    public static final int $stable = 8;
    /**
     * Kept private so only invokeEvent can emit; callers receive the read-only events view.
     */
    private final W _events = f0_2.b(0, 0, null, 7);
    private final b0_2 events = new Y_2(_events);

    public final b0_2 getEvents() {
        return this.events;
    }

    /**
     * Follows the suspend convention: it returns COROUTINE_SUSPENDED while emit is suspended, and
     * Unit otherwise.
     */
    public final Object invokeEvent(AppEvent event, Continuation<? super Unit> continuation) {
        Object emit = this._events.emit(event, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
