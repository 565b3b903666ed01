/*
 * Empty abstract base that makes its subclasses Android Parcelable types without adding members.
 */
package app.googlepay;

import android.os.Parcelable;

public abstract class LauncherParcelable implements Parcelable {
}
