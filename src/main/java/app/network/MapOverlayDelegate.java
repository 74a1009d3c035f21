/*
 * Binder contract of ten calls, each of which declares RemoteException, so callers must handle a
 * failed remote call at every use.
 */
package app.network;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapOverlayDelegate extends IInterface {
    /**
     * Only member here that returns a value; the Bundle overload below returns nothing.
     */
    IObjectWrapper RemoteActionCompatParcelizer() throws RemoteException;

    void RemoteActionCompatParcelizer(Bundle bundle) throws RemoteException;

    void asInterface() throws RemoteException;

    void onConnected() throws RemoteException;

    void onConnectionFailed() throws RemoteException;

    void onTransact() throws RemoteException;

    void onTransact(Bundle bundle) throws RemoteException;

    /**
     * Takes a MapCallbackDelegate, whose asInterface in turn takes an OnCameraChangeDelegate.
     */
    void onTransact(MapCallbackDelegate iMapCallbackDelegate) throws RemoteException;

    void read() throws RemoteException;

    void write() throws RemoteException;
}
