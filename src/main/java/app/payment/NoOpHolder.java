/*
 * Holds a single shared instance and declares no other members.
 */
package app.payment;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
