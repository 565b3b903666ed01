/*
 * Switch table indexed by PaymentMethodType ordinal. Positions 1, 5 and 27 map to case numbers 1,
 * 2 and 3, and every other entry keeps Java's default value of 0.
 */
package app.payment;

public abstract class PaymentMethodSwitchMap {
    public static final int[] $SwitchMap$model$PaymentMethodType;

    static {
        int[] table = new int[model.PaymentMethodType.values().length];
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[27] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$PaymentMethodType = table;
    }
}
