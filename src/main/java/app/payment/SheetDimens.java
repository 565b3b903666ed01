package app.payment;

/**
 * Spacing constants in three sizes, where defaultSpacing equals smallSpacing, which is 12.
 */
public abstract class SheetDimens {
    public static final float smallSpacing = 12;
    public static final float mediumSpacing = 20;
    public static final float defaultSpacing = smallSpacing;
    public static final float largeSpacing = 28;
}
