package app.payment;

public abstract class ModeMappings {
    public static final int[] mapping;

    // Switch table for an enum that is stored as its ordinal.
    static {
        // Only ordinal 0 maps to case 1; every other entry stays 0.
        int[] table = new int[enums.UnboxedEnums.values(2).length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        mapping = table;
    }
}
