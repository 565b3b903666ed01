/*
 * Continuation state that, on resume, stores the result, sets the sign bit of suspendLabel and
 * calls q on the owner. If q returns the COROUTINE_SUSPENDED marker, it is passed back as is so
 * the caller sees the suspension. Any other value is wrapped in a new lang.Result.
 */
package app.payment;

import com.google.firebase.messaging.u_2;

public final class ResultContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int suspendLabel;
    public final u_2 owner;

    public ResultContinuation(u_2 owner, suspending.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendLabel |= Integer.MIN_VALUE;
        Object outcome = this.owner.q(null, this);
        if (outcome == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new lang.Result(outcome);
    }
}
