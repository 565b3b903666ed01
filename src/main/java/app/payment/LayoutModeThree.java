package app.payment;

/**
 * Singleton layout mode reached through INSTANCE, reporting code 3 and reporting itself as not
 * interactive.
 */
public final class LayoutModeThree extends LayoutMode {
    public static final LayoutModeThree INSTANCE = new LayoutModeThree();

    @Override // app.payment.LayoutMode
    public final int getCode() {
        return 3;
    }

    @Override // app.payment.LayoutMode
    public final boolean isInteractive() {
        return false;
    }
}
