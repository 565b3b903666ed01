package app.payment;

/**
 * Five shared, data-free sheet states, unlike DataState and ErrorState, which each carry a
 * payload.
 */
public final class SheetStates extends SheetState {
    public static final SheetStates Idle = new SheetStates();
    public static final SheetStates Loading = new SheetStates();
    public static final SheetStates Ready = new SheetStates();
    public static final SheetStates Processing = new SheetStates();
    public static final SheetStates Completed = new SheetStates();
}
