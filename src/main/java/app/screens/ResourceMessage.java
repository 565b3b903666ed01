/*
 * Base for resource-id messages: they are not boolean results, isTrue is false, and toMessage
 * builds a ResourceText.
 */
package app.screens;

public abstract class ResourceMessage
implements InputStatus {
    public final int resId;
    public final Object[] args;

    public ResourceMessage(int n2, Object[] objectArray) {
        this.resId = n2;
        this.args = objectArray;
    }

    @Override
    public final boolean isBooleanResult() {
        return false;
    }

    @Override
    public final boolean isTrue() {
        return false;
    }

    @Override
    public final ResourceText toMessage() {
        // Uses the getters, not the fields, so subclass overrides decide the id and arguments.
        return new ResourceText(this.getResId(), this.getArgs());
    }

    public int getResId() {
        return this.resId;
    }

    public Object[] getArgs() {
        return this.args;
    }
}
