/*
 * Non-empty resource message that carries format arguments; mapBoolean yields true for any input,
 * and the overridden getters feed the base class toMessage.
 */
package app.screens;

public final class ArrayResourceMessage
extends ResourceMessage {
    public final int resId3;
    public final Object[] args2;

    public ArrayResourceMessage(int n2, Object[] objectArray) {
        super(n2, objectArray);
        this.resId3 = n2;
        // Stores the same array reference; nothing here copies it.
        this.args2 = objectArray;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean mapBoolean(boolean bl) {
        return true;
    }

    @Override
    public final int getResId() {
        return this.resId3;
    }

    @Override
    public final Object[] getArgs() {
        return this.args2;
    }
}
