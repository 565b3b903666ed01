/*
 * Coroutine body taking two arguments and bound to an AttachPaymentViewModel; create makes a fresh
 * copy for each continuation. Whatever s_2 value arrives, the body never suspends: it runs once to
 * completion and passes true through the view model's f field.
 */
package app.payment.attach;

import Hb.C_2;

import com.google.android.gms.internal.measurement.G1_2;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.model.s_2;

import kotlin.jvm.functions.Function2;

public final class AttachPaymentSubmitLambda extends Ob.i_2 implements Function2 {
   public final AttachPaymentViewModel viewModel;

   public AttachPaymentSubmitLambda(AttachPaymentViewModel viewModel, Mb.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Mb.d_2 create(Object value, Mb.d_2 continuation) {
      return new AttachPaymentSubmitLambda(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The s_2 value is cast but never read. The body runs directly on the new copy, and invoke
      // returns Unit no matter what that call yields.
      AttachPaymentSubmitLambda lambda = (AttachPaymentSubmitLambda)this.create((s_2)value, (Mb.d_2)continuation);
      C_2 unit = C_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Nb.a_2 suspended = Nb.a_2.COROUTINE_SUSPENDED;
      G1_2.I(result);
      // This is the only effect: true is passed to e on the view model's f field.
      this.viewModel.f.e(true);
      return C_2.a;
   }
}
