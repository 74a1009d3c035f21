/*
 * Binder contract of twelve calls, each of which declares RemoteException; several names are
 * overloaded, so callers select a call by its parameter list.
 */
package app.network;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {
    void IconCompatParcelizer() throws RemoteException;

    void RemoteActionCompatParcelizer() throws RemoteException;

    /**
     * Takes any OnMapReadyCallback, for example a subclass of OnMapReadyCallbackStub.
     */
    void RemoteActionCompatParcelizer(OnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void asInterface() throws RemoteException;

    /**
     * Sends a wrapped object, GoogleMapOptions and a Bundle together in one call.
     */
    void asInterface(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onConnected() throws RemoteException;

    void onConnectionSuspended() throws RemoteException;

    void onTransact() throws RemoteException;

    void onTransact(Bundle bundle) throws RemoteException;

    /**
     * Only member here that returns a value: two wrapped objects and a Bundle go in, and a wrapper
     * comes out.
     */
    IObjectWrapper read(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

    void read() throws RemoteException;

    void read(Bundle bundle) throws RemoteException;
}
