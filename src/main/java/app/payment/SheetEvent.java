package app.payment;

/**
 * Marker interface for sheet events that declares no methods.
 */
public interface SheetEvent {
}
