/*
 * Six key values built once in the static initializer. Each pairs a StateKindA or StateKindB
 * constant with a fixed integer and false. Two keys use StateKindA constants and four use
 * StateKindB constants.
 */
package app.state;

public abstract class PaymentKeys {
    public static final composable.KeyValue keyA;
    public static final composable.KeyValue keyB;
    public static final composable.KeyValue keyC;
    public static final composable.KeyValue keyD;
    public static final composable.KeyValue keyE;
    public static final composable.KeyValue keyF;

    static {
        // Each key uses a different kind constant and a different integer, so no two keys share
        // both. The integers are passed to KeyValue exactly as written.
        StateKindA stateKindA = StateKindA.DEFAULT;
        keyA = new composable.KeyValue(stateKindA, 488311343, false);
        StateKindA stateKindA2 = StateKindA.ALTERNATE;
        keyB = new composable.KeyValue(stateKindA2, -1786093263, false);
        StateKindB stateKindB = StateKindB.DEFAULT;
        keyC = new composable.KeyValue(stateKindB, 938781038, false);
        StateKindB stateKindB2 = StateKindB.ALTERNATE;
        keyD = new composable.KeyValue(stateKindB2, 446733392, false);
        StateKindB stateKindB3 = StateKindB.PREFERRED;
        keyE = new composable.KeyValue(stateKindB3, -357450060, false);
        StateKindB stateKindB4 = StateKindB.FALLBACK;
        keyF = new composable.KeyValue(stateKindB4, 355029313, false);
    }
}
