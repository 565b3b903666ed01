/*
 * Holds the AddressElementComponent it was created for. ComponentProvider case 0 creates a new one
 * on each get call.
 */
package di.component;

public final class ComponentHolder {
    public final AddressElementComponent component;

    public ComponentHolder(AddressElementComponent component) {
        this.component = component;
    }
}
