/*
 * Binder contract of twelve calls, each of which declares RemoteException; read has three
 * overloads, so callers choose one by its signature.
 */
package app.network;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewDelegate extends IInterface {
    void IconCompatParcelizer() throws RemoteException;

    /**
     * Only member here that returns a value: two wrapped objects and a Bundle go in, and a wrapper
     * comes out.
     */
    IObjectWrapper RemoteActionCompatParcelizer(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

    void RemoteActionCompatParcelizer() throws RemoteException;

    void asBinder(Bundle bundle) throws RemoteException;

    void asInterface() throws RemoteException;

    void onConnectionFailed() throws RemoteException;

    void onTransact() throws RemoteException;

    void onTransact(Bundle bundle) throws RemoteException;

    void read() throws RemoteException;

    /**
     * Sends a wrapped object, StreetViewPanoramaOptions and a Bundle together in one call.
     */
    void read(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException;

    /**
     * Takes the same MapCallbackDelegate type that MapOverlayDelegate.onTransact accepts.
     */
    void read(MapCallbackDelegate iMapCallbackDelegate) throws RemoteException;

    void write() throws RemoteException;
}
