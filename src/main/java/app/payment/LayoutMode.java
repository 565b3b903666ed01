package app.payment;

/**
 * Layout mode contract: a numeric code and whether the mode is interactive.
 */
public abstract class LayoutMode {
    public abstract int getCode();

    public abstract boolean isInteractive();
}
