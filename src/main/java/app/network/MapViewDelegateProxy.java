/*
 * Forwards map view lifecycle calls and map requests over a binder as numbered transactions on the
 * map view delegate interface. Each method takes a fresh parcel from obtainParcel and writes any
 * argument into it. Methods that read no answer send it with transact. Methods that read a reply
 * use transactForResult and recycle the reply afterwards.
 */
package app.network;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapViewDelegateProxy extends RemoteProxy implements MapLifecycleDelegate {
    MapViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onCreate(Bundle params) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter2.writeBundle(parcel, params);
        transact(2, parcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(3, obtainParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(4, obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(5, obtainParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(6, obtainParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle params) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter2.writeBundle(parcel, params);
        Parcel reply = transactForResult(7, parcel);
        // The reply starts with an int flag. A Bundle follows only when the flag is nonzero, and
        // it is read back into the caller's params in place.
        if (reply.readInt() != 0) {
            params.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        Parcel reply = transactForResult(8, obtainParcel());
        // The reply holds a strong binder, which is wrapped as an IObjectWrapper for the remote
        // view.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter2.writeCallback(parcel, callback);
        transact(9, parcel);
    }

    @Override
    public final void onStart() throws RemoteException {
        transact(12, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(13, obtainParcel());
    }
}
