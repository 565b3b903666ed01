/*
 * Field-less StateMarker whose shared INSTANCE DefaultSettings passes to H_2.W.
 */
package app.flow;

public final class NoneState
implements StateMarker {
    public static final NoneState INSTANCE = new NoneState();
}
