/*
 * Runs as a two-argument suspend lambda, taking a CoroutineScope and a Continuation. When the
 * captured event is ImeShown, it makes the focus manager focusable and hides the software
 * keyboard. Any other event does nothing. invoke builds a fresh instance through create and runs
 * its body to completion, returning Unit without suspending.
 */
package viewmodel.coroutines;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.coroutine.ImeEvent;
import app.coroutine.ImeShown;

import com.google.android.gms.internal.measurement.G1_2;

import focus.FocusController;
import focus.FocusManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import platform.KeyboardControllerImpl;

public final class KeyboardHideLambda extends SuspendLambda implements Function2 {
    public final ImeEvent event;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    public KeyboardHideLambda(ImeEvent imeEvent, FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, Continuation continuation) {
        super(2, continuation);
        this.event = imeEvent;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the three captured values into a new instance, so each run starts from the
        // same captured inputs.
        KeyboardHideLambda keyboardHideLambda = new KeyboardHideLambda(this.event, this.focusManager, this.keyboardController, continuation);
        return keyboardHideLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        KeyboardHideLambda lambda = (KeyboardHideLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G1_2.I(obj);
        if (this.event instanceof ImeShown) {
            ((FocusController) this.focusManager).setFocusable(true);
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            // The keyboard controller may be null. In that case focus is still made focusable, but
            // nothing is hidden.
            if (softwareKeyboardController != null) {
                ((KeyboardControllerImpl) softwareKeyboardController).hide();
            }
        }
        return Unit.INSTANCE;
    }
}
