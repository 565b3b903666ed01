/*
 * Calling end of the result callback. send packs the code and an optional Bundle into a pooled
 * Parcel and transacts it on the remote binder as call 1.
 */
package app.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverProxy implements ResultReceiverCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void send(int i, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ResultReceiverCallback.descriptor);
            obtain.writeInt(i);
            // A 1 or 0 flag goes before the bundle so the receiver can tell a present bundle from
            // null. The order of the writes must match the reads in ResultReceiverStub.onTransact.
            if (bundle != null) {
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // one-way call, no reply parcel
            remote.transact(1, obtain, null, 1);
        } finally {
            // The finally block returns the parcel to the pool even when transact throws.
            obtain.recycle();
        }
    }
}
