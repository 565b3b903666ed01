package app.payment;

import android.os.Parcelable;

/**
 * Parcelable base type that fixes an integer code once, at construction.
 */
public abstract class SheetParcelableWithCode implements Parcelable {
    public final int code;

    public SheetParcelableWithCode(int i) {
        this.code = i;
    }
}
