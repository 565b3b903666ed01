package app.googlepay;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for GooglePayPaymentMethodLauncherViewModel.createLoadPaymentDataTask. When
 * it is resumed, invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * createLoadPaymentDataTask again on the final model field with this frame, so that the method can
 * read the stored result.
 */
public final class PaymentMethodLoadContinuation extends ContinuationImpl {
   public int label;
   public GooglePayPaymentMethodLauncherViewModel viewModel;
   public Object result;
   public final GooglePayPaymentMethodLauncherViewModel model;


   public PaymentMethodLoadContinuation(GooglePayPaymentMethodLauncherViewModel model, Continuation uCont) {
      super(uCont);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks the continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return model.createLoadPaymentDataTask(this);
   }
}
