/*
 * Continuation frame for
 * GooglePayLauncherViewModel.getResultFromConfirmation$payments_core_release. When it is resumed,
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls that method again
 * with this frame, passing 0 and null as the other arguments.
 */
package app.googlepay;

import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmationContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final GooglePayLauncherViewModel viewModel;


   public ConfirmationContinuation(GooglePayLauncherViewModel viewModel, Continuation uCont) {
      super(uCont);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks the continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return viewModel.getResultFromConfirmation$payments_core_release(0, null, this);
   }
}
