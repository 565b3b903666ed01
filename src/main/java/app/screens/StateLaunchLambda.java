/*
 * Two-argument coroutine body: invoke casts its arguments to an ItemsScope and a continuation,
 * create copies the captured scope and item list into a fresh instance that stores the ItemsScope,
 * and invokeSuspend on it hands a StateUpdateLambda built from those items and that ItemsScope to
 * gc.E_2.v with the captured scope.
 */
package app.screens;

import app.ui.ItemsScope;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class StateLaunchLambda extends Ob.i_2 implements Function2 {
    public Object state;
    public final lc.e_2 scope;
    public final ArrayList items;

    public StateLaunchLambda(lc.e_2 scope, ArrayList arrayList, Mb.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.items = arrayList;
    }

    @Override
    public final Mb.d_2 create(Object object, Mb.d_2 continuation) {
        StateLaunchLambda stateLaunchLambda = new StateLaunchLambda(this.scope, this.items, continuation);
        // The argument becomes state, which invokeSuspend reads back as the ItemsScope.
        stateLaunchLambda.state = object;
        return stateLaunchLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StateLaunchLambda stateLaunchLambda = (StateLaunchLambda) this.create((ItemsScope) object, (Mb.d_2) object2);
        Hb.C_2 unit = Hb.C_2.a;
        // The result of invokeSuspend is dropped; invoke returns the object it passed in.
        stateLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    // Launches the update of the items in the given scope.
    @Override
    public final Object invokeSuspend(Object object) {
        Nb.a_2 suspended = Nb.a_2.COROUTINE_SUSPENDED;
        G1_2.I(object);
        ItemsScope itemsScope = (ItemsScope) this.state;
        StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.items, itemsScope, null);
        gc.E_2.v(this.scope, null, null, stateUpdateLambda, 3);
        return Hb.C_2.a;
    }
}
