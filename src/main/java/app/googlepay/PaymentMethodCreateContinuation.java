package app.googlepay;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for GooglePayPaymentMethodLauncherViewModel.createPaymentMethod. When it is
 * resumed, invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * createPaymentMethod again with a null first argument and this frame, so that the method can find
 * its stored result.
 */
public final class PaymentMethodCreateContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final GooglePayPaymentMethodLauncherViewModel viewModel;


   public PaymentMethodCreateContinuation(GooglePayPaymentMethodLauncherViewModel viewModel, Continuation uCont) {
      super(uCont);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks the continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return viewModel.createPaymentMethod(null, this);
   }
}
