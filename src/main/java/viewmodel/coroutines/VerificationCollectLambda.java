package viewmodel.coroutines;

import com.google.android.gms.internal.measurement.G1_2;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda invoked with a Payload. For each value, it launches a
 * VerificationLambda for that payload through CoroutineBuilders.launch, passing the captured view
 * model's field b. invoke returns Unit as soon as the launch call returns, so the caller never
 * waits for the verification work.
 */
public final class VerificationCollectLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final NetworkingLinkVerificationViewModel this$0;

    public VerificationCollectLambda(NetworkingLinkVerificationViewModel networkingLinkVerificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = networkingLinkVerificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VerificationCollectLambda verificationCollectLambda = new VerificationCollectLambda(this.this$0, continuation);
        // create stores the incoming value in L$0, because invokeSuspend reads the payload from
        // this field rather than from its own parameter.
        verificationCollectLambda.L$0 = obj;
        return verificationCollectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Payload, or the cast throws ClassCastException before
        // anything is launched.
        VerificationCollectLambda lambda = (VerificationCollectLambda) create((Payload) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G1_2.I(obj);
        Payload payload = (Payload) this.L$0;
        NetworkingLinkVerificationViewModel viewModel = this.this$0;
        // A new VerificationLambda is created per payload, so two payloads arriving in a row start
        // two independent launches.
        CoroutineBuilders.launch(viewModel.b, null, null, new VerificationLambda(payload, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
