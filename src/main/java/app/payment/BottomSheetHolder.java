/*
 * Holds a bottom sheet behavior together with one shared flow. The flow is exposed through two
 * fields, stateFlow and sharedStateFlow, which both refer to the same object, so an emit through
 * either field reaches collectors of the other.
 */
package app.payment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHolder {
    public final BottomSheetBehavior behavior;
    public final flow.MutableSharedFlow stateFlow;
    public final flow.MutableSharedFlow sharedStateFlow;

    public BottomSheetHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
        flow.MutableSharedFlow create = flow.SharedFlowFactory.create(1, 0, null, 6);
        this.stateFlow = create;
        this.sharedStateFlow = create;
    }
}
