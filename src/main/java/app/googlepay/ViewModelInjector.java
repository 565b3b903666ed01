/*
 * Injector that accepts only InjectableTarget instances. For such a target it builds a new
 * ToStringBuilder from the payment launcher component's selfRef and stores it in the target; any
 * other injectable makes it throw IllegalArgumentException.
 */
package app.googlepay;

import injection.Injectable;
import injection.Injector;
import support.ToStringBuilder;

public final class ViewModelInjector implements Injector {
    public final LauncherComponentHolder component;

    public ViewModelInjector(LauncherComponentHolder component) {
        this.component = component;
    }

    @Override
    public final void inject(Injectable injectable) {
        if (injectable instanceof InjectableTarget) {
            InjectableTarget target = (InjectableTarget) injectable;
            PaymentLauncherComponent paymentComp = component.paymentLauncherComponent;
            // The cast works only when selfRef holds a PaymentLauncherComponent, which the first
            // PaymentLauncherComponent constructor sets up.
            target.builder = new ToStringBuilder(14, (PaymentLauncherComponent) paymentComp.selfRef);
        } else {
            throw new IllegalArgumentException("invalid Injectable " + injectable + " requested in " + this);
        }
    }
}
