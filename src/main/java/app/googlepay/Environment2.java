package app.googlepay;

/**
 * Enumerates two environments, each with a fixed integer code: Production is 1, Test is 3.
 */
public enum Environment2 {
    Production(1),
    Test(3);

    public final int value;

    Environment2(int value) {
        this.value = value;
    }
}
