/*
 * Holds a single float constant a, set to 16 when the class loads.
 */
package R;

public abstract class A0_2 {
    public static final float a;

    static {
        y.w_2 placeholder = y.C_2.a;
        a = 16;
    }
}
