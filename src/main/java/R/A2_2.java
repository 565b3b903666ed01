/*
 * Lookup table that maps a1_2 ordinals 0, 1 and 2 to switch cases 1, 2 and 3, and is sized by the
 * enum's value count.
 */
package R;

public abstract class A2_2 {
    // Switch-case numbers for the ordinals of a1_2.
    public static final int[] $SwitchMap$R$a1_2;

    static {
        int[] mapping = new int[a1_2.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Any higher ordinal stays 0, so a switch over it falls to default.
        $SwitchMap$R$a1_2 = mapping;
    }
}
