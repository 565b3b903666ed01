/*
 * Lets a result callback cross a process boundary inside a Parcel as a binder. writeToParcel
 * creates a local stub once, and that stub routes incoming results to onResult. dispatchResult
 * sends through whichever callback the binder field holds and does nothing while it is null.
 */
package app.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import creators.IndexedParcelableCreator;

public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR = new IndexedParcelableCreator(13);
    public ResultReceiverCallback binder;

    /**
     * Empty hook that subclasses override. The stub made in writeToParcel calls it for each result
     * that arrives.
     */
    public void onResult(int i, Bundle bundle) {
    }

    /**
     * A RemoteException from send is swallowed, so a result sent to a dead peer is dropped without
     * any signal.
     */
    public final void dispatchResult(int i, Bundle bundle) {
        ResultReceiverCallback resultReceiverCallback = this.binder;
        if (resultReceiverCallback != null) {
            try {
                resultReceiverCallback.send(i, bundle);
            } catch (RemoteException unused) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The lock stops two threads that write at once from each creating a stub, so every parcel
        // carries the same binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
