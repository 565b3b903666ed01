package app.flow;

import app.collections.EmptyItems;

import com.google.android.gms.internal.play_billing.H_2;

/**
 * Nineteen fixed StateSpec constants, built once when the class is loaded.
 */
public abstract class DefaultSettings {
    public static final StateSpec setting1;
    public static final StateSpec setting2;
    public static final StateSpec setting3;
    public static final StateSpec setting4;
    public static final StateSpec setting5;
    public static final StateSpec setting6;
    public static final StateSpec setting7;
    public static final StateSpec setting8;
    public static final StateSpec setting9;
    public static final StateSpec setting10;
    public static final StateSpec setting11;
    public static final StateSpec setting12;
    public static final StateSpec setting13;
    public static final StateSpec setting14;
    public static final StateSpec setting15;
    public static final StateSpec setting16;
    public static final StateSpec setting17;
    public static final StateSpec setting18;
    public static final StateSpec setting19;

    static {
        // All plain settings share this one EmptyItems instance.
        EmptyItems empty = EmptyItems.INSTANCE;
        // Only settings 1, 11 and 17 pass a second argument, and each of them passes TRUE as the
        // third; the third argument is otherwise FALSE or null.
        setting1 = new StateSpec(empty, empty, Boolean.TRUE);
        setting2 = new StateSpec(empty, null, Boolean.FALSE);
        // Settings 3, 5, 15 and 17 pass H_2.W of NoneState, settings 9 and 12 pass it EmptyState;
        // all others pass the shared empty instance.
        setting3 = new StateSpec(H_2.W(NoneState.INSTANCE), null, Boolean.FALSE);
        setting4 = new StateSpec(empty, null, Boolean.FALSE);
        setting5 = new StateSpec(H_2.W(NoneState.INSTANCE), null, Boolean.FALSE);
        setting6 = new StateSpec(empty, null, null);
        setting7 = new StateSpec(empty, null, null);
        setting8 = new StateSpec(empty, null, null);
        setting9 = new StateSpec(H_2.W(EmptyState.INSTANCE), null, null);
        setting10 = new StateSpec(empty, null, null);
        setting11 = new StateSpec(empty, empty, Boolean.TRUE);
        setting12 = new StateSpec(H_2.W(EmptyState.INSTANCE), null, null);
        setting13 = new StateSpec(empty, null, null);
        setting14 = new StateSpec(empty, null, null);
        setting15 = new StateSpec(H_2.W(NoneState.INSTANCE), null, null);
        setting16 = new StateSpec(empty, null, null);
        setting17 = new StateSpec(H_2.W(NoneState.INSTANCE), H_2.W(NoneState.INSTANCE), Boolean.TRUE);
        setting18 = new StateSpec(empty, null, null);
        setting19 = new StateSpec(empty, null, Boolean.FALSE);
    }
}
