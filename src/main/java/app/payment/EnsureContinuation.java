/*
 * Continuation state that, on resume, stores the incoming result and sets the sign bit of
 * suspendLabel. It then calls E on the owner with three null arguments and this object, and
 * returns that call's result unchanged. The source field is not set by the constructor.
 */
package app.payment;

import com.google.firebase.messaging.u_2;

public final class EnsureContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int suspendLabel;
    public u_2 source;
    public final u_2 owner;

    public EnsureContinuation(u_2 owner, suspending.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendLabel |= Integer.MIN_VALUE;
        Object outcome = this.owner.E(null, null, null, this);
        return outcome;
    }
}
