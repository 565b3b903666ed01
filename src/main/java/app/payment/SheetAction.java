package app.payment;

/**
 * Abstract sheet item kind for actions, with no members of its own.
 */
public abstract class SheetAction implements SheetItem {
}
