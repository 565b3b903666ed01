/*
 * Binder interface with a single one-way send of a result code and an optional Bundle. The
 * descriptor, with '$' turned into '.', is the token that both ends write and check.
 */
package app.result;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverCallback extends IInterface {
    String descriptor = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void send(int i, Bundle bundle) throws RemoteException;
}
