package di.component;

import inject.Provider;

/**
 * Provider bound to a CheckoutComponent. Each get returns a new object: a ViewModelHolder for id
 * 0, and a SubcomponentHolder of kind 0 for any other id.
 */
public final class SubcomponentProvider implements Provider {
    public final int id;
    public final CheckoutComponent component;

    public SubcomponentProvider(CheckoutComponent component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ViewModelHolder(component.self);
            default:
                return new SubcomponentHolder(component.self, 0);
        }
    }
}
