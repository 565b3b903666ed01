/*
 * Abstract Parcelable base whose subclasses must supply a Bounds through getBounds.
 */
package app.googlepay;

import android.os.Parcelable;

public abstract class BoundsParcelable implements Parcelable {

    public abstract Bounds getBounds();
}
