/*
 * Boolean result with two shared instances, where value 0 means true and any other value means
 * false.
 */
package app.screens;

public final class BooleanResult
extends AbstractResult {
    public static final BooleanResult TRUE;
    public static final BooleanResult FALSE;
    public final int value;

    static {
        BooleanResult booleanResult;
        TRUE = new BooleanResult(0);
        FALSE = booleanResult = new BooleanResult(1);
    }

    public BooleanResult(int n2) {
        this.value = n2;
    }

    @Override
    public final boolean isTrue() {
        // Only value 0 reports true; e.g. FALSE (value 1) and a new BooleanResult(5) both return
        // false.
        switch (this.value) {
            default: {
                return false;
            }
            case 0: 
        }
        return true;
    }
}
