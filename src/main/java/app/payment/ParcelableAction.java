/*
 * Parcelable base type for actions that subclasses carry out through perform.
 */
package app.payment;

import android.os.Parcelable;

public abstract class ParcelableAction implements Parcelable {
    public abstract void perform();
}
