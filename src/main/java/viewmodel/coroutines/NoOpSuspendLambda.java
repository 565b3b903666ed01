package viewmodel.coroutines;

import com.google.android.gms.internal.measurement.G1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * One-argument suspend lambda whose body only passes its input to G1_2.I and returns Unit. invoke
 * creates a fresh instance and runs it synchronously, so callers get Unit back immediately.
 */
public final class NoOpSuspendLambda extends SuspendLambda implements Function1 {
    /**
     * arity is forwarded to SuspendLambda, but create always rebuilds with arity 1.
     */
    public NoOpSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new NoOpSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G1_2.I(obj);
        return Unit.INSTANCE;
    }
}
