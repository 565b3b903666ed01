package app.payment;

/**
 * Singleton layout mode reached through INSTANCE, reporting code 4 and reporting itself as not
 * interactive.
 */
public final class LayoutModeFour extends LayoutMode {
    public static final LayoutModeFour INSTANCE = new LayoutModeFour();

    @Override // app.payment.LayoutMode
    public final int getCode() {
        return 4;
    }

    @Override // app.payment.LayoutMode
    public final boolean isInteractive() {
        return false;
    }
}
