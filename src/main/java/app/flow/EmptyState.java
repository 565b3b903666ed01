/*
 * Field-less StateMarker; DefaultSettings builds settings 9 and 12 from its INSTANCE.
 */
package app.flow;

public final class EmptyState
implements StateMarker {
    public static final EmptyState INSTANCE = new EmptyState();
}
