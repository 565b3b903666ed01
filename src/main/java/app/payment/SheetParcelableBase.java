package app.payment;

import android.os.Parcelable;

/**
 * A separate Parcelable base type that also adds no members.
 */
public abstract class SheetParcelableBase implements Parcelable {
}
