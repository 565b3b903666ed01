/*
 * Coroutine body that replaces the held state with a new FutureInput unless skipReset is true.
 * invoke makes a fresh copy through create with the same flag and state holder, runs its body once
 * with Unit, and returns Unit. The scope argument is cast but not kept. Because the body never
 * suspends, a single pass completes the work.
 */
package app.state;

import com.google.android.gms.internal.measurement.G1_2;

import runtime.MutableState;

import input.FutureInput;

import async.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class InitialStateLambda extends suspending.SuspendLambda implements Function2 {
    public final boolean skipReset;
    public final MutableState stateHolder;

    public InitialStateLambda(boolean z, MutableState mutableState, coroutines.Continuation continuation) {
        super(2, continuation);
        this.skipReset = z;
        this.stateHolder = mutableState;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new InitialStateLambda(this.skipReset, this.stateHolder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InitialStateLambda initialStateLambda = (InitialStateLambda) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        lang.Unit unit = lang.Unit.INSTANCE;
        initialStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        G1_2.I(obj);
        // When skipReset is false, every run writes a new FutureInput, so repeated runs keep
        // resetting the state. When skipReset is true, nothing is written and the existing value
        // stays.
        if (!this.skipReset) {
            this.stateHolder.setValue(new FutureInput(null, 0L, 7));
        }
        return lang.Unit.INSTANCE;
    }
}
