/*
 * Two-argument suspend lambda that calls reset on its captured StateStore each time it runs.
 * invoke builds a fresh instance through create and runs the body once, returning Unit without
 * suspending.
 */
package viewmodel.coroutines;

import com.google.android.gms.internal.measurement.G1_2;

import focus.StateStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetStateLambda extends SuspendLambda implements Function2 {
    public final StateStore store;

    public ResetStateLambda(StateStore stateStore, Continuation continuation) {
        super(2, continuation);
        this.store = stateStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope argument and carries over only the captured store.
        return new ResetStateLambda(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException even
        // though the scope is then ignored.
        ResetStateLambda lambda = (ResetStateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G1_2.I(obj);
        // reset runs synchronously inside invokeSuspend, so it has finished before invoke returns.
        this.store.reset();
        return Unit.INSTANCE;
    }
}
