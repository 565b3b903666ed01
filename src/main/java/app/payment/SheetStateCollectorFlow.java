/*
 * Flow that forwards a state flow to a downstream collector through a SheetStateEmitter built with
 * the collector and the view model. The mode field chooses the emitter variant: 0 selects variant
 * 0, and every other value selects variant 1.
 */
package app.payment;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;

public final class SheetStateCollectorFlow implements flow.Flow {
    public final int mode;
    public final flow.StateFlow sourceFlow;
    public final PaymentSheetViewModel viewModel;

    public SheetStateCollectorFlow(flow.StateFlow stateFlow, PaymentSheetViewModel paymentSheetViewModel, int i) {
        this.mode = i;
        this.sourceFlow = stateFlow;
        this.viewModel = paymentSheetViewModel;
    }

    // Collecting the source never completes normally, so only suspension is reported.
    @Override
    public final Object collect(flow.FlowCollectorOutput flowCollectorOutput, coroutines.Continuation continuation) {
        // For example, mode 2 takes the default branch and builds the emitter with 1, exactly as
        // mode 1 does.
        switch (this.mode) {
            case 0:
                SheetStateEmitter sheetStateEmitter = new SheetStateEmitter(flowCollectorOutput, this.viewModel, 0);
                this.sourceFlow.collect(sheetStateEmitter, continuation);
                return intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                SheetStateEmitter sheetStateEmitter2 = new SheetStateEmitter(flowCollectorOutput, this.viewModel, 1);
                this.sourceFlow.collect(sheetStateEmitter2, continuation);
                return intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
