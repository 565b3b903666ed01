/*
 * Provider bound to a PaymentSheetComponent. Each get returns a new object: a StateHolder for id
 * 0, and a SubcomponentHolder of kind 1 for any other id.
 */
package di.component;

import inject.Provider;

public final class InnerProvider implements Provider {
    public final int id;
    public final PaymentSheetComponent component;

    public InnerProvider(PaymentSheetComponent component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new StateHolder(component.self);
            default:
                // Kind 1 marks holders from PaymentSheetComponent, whereas SubcomponentProvider
                // creates kind 0 for CheckoutComponent.
                return new SubcomponentHolder(component.self, 1);
        }
    }
}
