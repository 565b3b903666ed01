/*
 * Empty resource message: mapBoolean yields false for any input, and EMPTY is a shared instance
 * with a fixed id and null arguments.
 */
package app.screens;

public final class EmptyResourceMessage
extends ResourceMessage {
    public static final EmptyResourceMessage EMPTY = new EmptyResourceMessage(2132017749, null);

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean mapBoolean(boolean bl) {
        return false;
    }

    public EmptyResourceMessage(int resId, Object[] args) {
        super(resId, args);
    }
}
