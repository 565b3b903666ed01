/*
 * Base for boolean-kind results: they give no message, are never empty, and mapBoolean yields
 * false for any input; subclasses supply isTrue.
 */
package app.screens;

public abstract class AbstractResult
implements InputStatus {
    @Override
    public final boolean isBooleanResult() {
        return true;
    }

    @Override
    public final ResourceText toMessage() {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean mapBoolean(boolean bl) {
        return false;
    }
}
