/*
 * Continuation frame for GooglePayLauncherViewModel.createLoadPaymentDataTask. When it is resumed,
 * invokeSuspend records the incoming result, sets the sign bit of label and calls
 * createLoadPaymentDataTask again with this same frame, so that the method can read the result
 * back from it.
 */
package app.googlepay;

import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for GooglePayLauncherViewModel.createLoadPaymentDataTask. When it is resumed,
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * createLoadPaymentDataTask again with this frame; the data field is there for the view model to
 * use.
 */
public final class LoadPaymentDataContinuation extends ContinuationImpl {
   public int label;
   public Object data;
   public Object result;
   public final GooglePayLauncherViewModel viewModel;


   public LoadPaymentDataContinuation(GooglePayLauncherViewModel viewModel, Continuation uCont) {
      super(uCont);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks the continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return viewModel.createLoadPaymentDataTask(this);
   }
}
