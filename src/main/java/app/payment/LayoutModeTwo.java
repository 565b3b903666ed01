package app.payment;

/**
 * Singleton layout mode reached through INSTANCE, reporting code 2 and reporting itself as not
 * interactive.
 */
public final class LayoutModeTwo extends LayoutMode {
    public static final LayoutModeTwo INSTANCE = new LayoutModeTwo();

    @Override // app.payment.LayoutMode
    public final int getCode() {
        return 2;
    }

    @Override // app.payment.LayoutMode
    public final boolean isInteractive() {
        return false;
    }
}
