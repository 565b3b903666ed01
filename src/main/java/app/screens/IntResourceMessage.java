/*
 * Non-empty resource message with an id and no arguments; mapBoolean inverts its input, so true
 * gives false and false gives true.
 */
package app.screens;

public final class IntResourceMessage
extends ResourceMessage {
    public final int resId2;

    public IntResourceMessage(int n2) {
        super(n2, null);
        this.resId2 = n2;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean mapBoolean(boolean bl) {
        return bl ^ true;
    }

    @Override
    public final int getResId() {
        return this.resId2;
    }
}
