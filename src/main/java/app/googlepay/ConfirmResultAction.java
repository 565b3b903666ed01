/*
 * Coroutine body that passes an activity result from the Google Pay confirmation flow to the
 * launcher's view model. The Kotlin runtime calls invoke, which uses create to build a fresh copy
 * bound to the given completion and then runs invokeSuspend on it. invokeSuspend takes the
 * GooglePayLauncherViewModel returned by the activity and forwards the stored result code and
 * intent to onConfirmResult, then finishes with Unit.
 */
package app.googlepay;

import android.content.Intent;

import com.google.android.gms.internal.measurement.G1_2;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmResultAction extends SuspendLambda implements Function2 {

   public final GooglePayLauncherActivity activity;
   public final int resultCode;
   public final Intent data;

   public ConfirmResultAction(GooglePayLauncherActivity activity, int resultCode, Intent data, Continuation completion) {
      // Arity 2 matches the Function2 interface, since invoke takes the scope and the completion.
      super(2, completion);
      this.activity = activity;
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConfirmResultAction(this.activity, this.resultCode, this.data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is passed as create's value argument but is not stored, because the copy only
      // needs the activity, result code and data.
      ConfirmResultAction action = (ConfirmResultAction) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      G1_2.I($result);
      int activityConstant = GooglePayLauncherActivity.B;
      GooglePayLauncherViewModel viewModel = this.activity.i();
      Intent intent = data;
      // A missing result intent is replaced with an empty one, so onConfirmResult always gets a
      // non-null Intent.
      if (intent == null) {
         intent = new Intent();
      }

      viewModel.onConfirmResult(this.resultCode, intent);
      return Unit.INSTANCE;
   }
}
