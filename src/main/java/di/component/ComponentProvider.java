/*
 * One Provider class serves three products of an AddressElementComponent, chosen by switchId. Each
 * get call returns a new object bound to the component's self.
 */
package di.component;

import inject.Provider;

public final class ComponentProvider implements Provider {
    public final int switchId;
    public final AddressElementComponent module;

    public ComponentProvider(AddressElementComponent module, int id) {
        switchId = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        // For example, id 1 returns a ContextBuilder, while id 2, -1 or any other unmatched value
        // reaches default and returns a ContentBuilder.
        switch (switchId) {
            case 0:
                return new ComponentHolder(module.self);
            case 1:
                return new ContextBuilder(module.self);
            default:
                return new ContentBuilder(module.self);
        }
    }
}
