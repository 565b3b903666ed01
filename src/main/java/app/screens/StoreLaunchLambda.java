/*
 * Two-argument coroutine body run with a gc.C_2 scope: invoke creates a fresh instance holding
 * that scope and runs it once, and invokeSuspend passes a new IndexedCallback built from 17 and
 * the store to the D method of the object that gc.E_2.p returns for the scope's coroutine context.
 */
package app.screens;

import app.store.StateStore;
import app.util.IndexedCallback;

import com.google.android.gms.internal.measurement.G1_2;

import kotlin.jvm.functions.Function2;

public final class StoreLaunchLambda extends Ob.i_2 implements Function2 {
    public Object scope;
    public final StateStore store;

    public StoreLaunchLambda(StateStore store, Mb.d_2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Mb.d_2 create(Object object, Mb.d_2 continuation) {
        StoreLaunchLambda storeLaunchLambda = new StoreLaunchLambda(this.store, continuation);
        storeLaunchLambda.scope = object;
        return storeLaunchLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast requires the first argument to be a gc.C_2; anything else throws
        // ClassCastException.
        StoreLaunchLambda storeLaunchLambda = (StoreLaunchLambda) this.create((gc.C_2) object, (Mb.d_2) object2);
        Hb.C_2 unit = Hb.C_2.a;
        storeLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    // Registers a completion callback for the store on the job of the launching scope.
    @Override
    public final Object invokeSuspend(Object object) {
        Nb.a_2 suspended = Nb.a_2.COROUTINE_SUSPENDED;
        G1_2.I(object);
        gc.E_2.p(((gc.C_2) this.scope).getCoroutineContext()).D(new IndexedCallback(17, this.store));
        return Hb.C_2.a;
    }
}
