/*
 * A binder interface that exposes a version number and a wrapped certificate object; either call
 * may throw RemoteException.
 */
package app.network;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertData extends IInterface {
    public int getVersion() throws RemoteException;

    public IObjectWrapper getCertificate() throws RemoteException;
}
