/*
 * Fills an int array at class load so that switches over EntryKind can look up a case number by
 * ordinal.
 */
package app.flow;

import db.EntryKind;
import db.EntryKindCompanion;

// Switch table from EntryKind ordinals to case labels
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$db$EntryKind;

    static {
        // Slots not written below stay 0; the writes give ordinal 4 case 1 and ordinals 0 to 3
        // cases 2 to 5.
        int[] ordinals = new int[EntryKind.values().length];
        try {
            // Each write sits in its own try, so a NoSuchFieldError skips only that slot.
            EntryKindCompanion companion = EntryKind.Companion;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            ordinals[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$db$EntryKind = ordinals;
    }
}
