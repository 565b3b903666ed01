/*
 * Mutable holder made by ComponentProvider for id 1. application and delegate stay null until the
 * caller assigns them.
 */
package di.component;

import address.ContextDelegate;

import android.app.Application;

public final class ContextBuilder {
    public Application application;
    public ContextDelegate delegate;
    public final AddressElementComponent component;

    public ContextBuilder(AddressElementComponent component) {
        this.component = component;
    }
}
