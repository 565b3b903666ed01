/*
 * Receiving end of the result callback. It is a local Binder that decodes call 1 into a result
 * code and an optional Bundle and passes them to the wrapped ParcelableResultReceiver's onResult.
 * Because it registers itself under the shared descriptor, a lookup of that interface in the same
 * process gets this object rather than a proxy.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements ResultReceiverCallback {
    public static final int DEFAULT_FLAGS;
    public final ParcelableResultReceiver receiver;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ResultReceiverStub(ParcelableResultReceiver parcelableResultReceiver) {
        this.receiver = parcelableResultReceiver;
        // attachInterface lets queryLocalInterface with this descriptor return this stub directly.
        attachInterface(this, ResultReceiverCallback.descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = ResultReceiverCallback.descriptor;
        // user transaction codes lie between FIRST_CALL_TRANSACTION and LAST_CALL_TRANSACTION
        if (i >= 1 && i <= 16777215) {
            // enforceInterface throws a SecurityException when the caller's token differs from the
            // descriptor. The check runs before any payload is read.
            parcel.enforceInterface(str);
        }
        // INTERFACE_TRANSACTION: answer with the interface descriptor
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i != 1) {
            // Any other code falls to Binder's default handling, which answers built-in
            // transactions or returns false.
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // The reads follow the proxy's write order: the code, then the flag, then the bundle.
            // For example, the input 5, 0 gives send(5, null).
            int readInt = parcel.readInt();
            Parcelable.Creator creator = Bundle.CREATOR;
            send(readInt, (Bundle) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null));
            return true;
        }
    }

    @Override
    public final void send(int i, Bundle bundle) {
        ParcelableResultReceiver parcelableResultReceiver = this.receiver;
        // getClass() acts as a null check: it throws NullPointerException if the stub was built
        // with no receiver.
        parcelableResultReceiver.getClass();
        parcelableResultReceiver.onResult(i, bundle);
    }
}
