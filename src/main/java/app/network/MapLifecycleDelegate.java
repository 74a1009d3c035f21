/*
 * Binder contract of ten calls, each of which declares RemoteException, so every call site must
 * handle a failed remote call.
 */
package app.network;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapLifecycleDelegate extends IInterface {
    void IconCompatParcelizer() throws RemoteException;

    void RemoteActionCompatParcelizer() throws RemoteException;

    void RemoteActionCompatParcelizer(Bundle bundle) throws RemoteException;

    void asInterface() throws RemoteException;

    /**
     * Takes any OnMapReadyCallback, such as an OnMapReadyCallbackStub subclass, whose asBinder
     * receives a GoogleMapDelegate when transaction code 1 arrives.
     */
    void asInterface(OnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void onConnected() throws RemoteException;

    void onConnectionFailed() throws RemoteException;

    /**
     * Only member here that returns a value: an IObjectWrapper from the remote side.
     */
    IObjectWrapper onTransact() throws RemoteException;

    void onTransact(Bundle bundle) throws RemoteException;

    void read() throws RemoteException;
}
