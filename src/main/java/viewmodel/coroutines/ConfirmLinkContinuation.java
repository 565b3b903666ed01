/*
 * Continuation frame for a suspending call to NetworkingLinkVerificationViewModel.g. L$0 and L$1
 * hold a view model and a session manifest across suspension, and label records the resume step.
 */
package viewmodel.coroutines;

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmLinkContinuation extends ContinuationImpl {
    public NetworkingLinkVerificationViewModel L$0;
    public FinancialConnectionsSessionManifest L$1;
    public int label;
    public Object result;
    public final NetworkingLinkVerificationViewModel this$0;

    public ConfirmLinkContinuation(NetworkingLinkVerificationViewModel networkingLinkVerificationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = networkingLinkVerificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as resumed, following the Kotlin
        // continuation convention, before g is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return NetworkingLinkVerificationViewModel.g(this.this$0, null, null, this);
    }
}
