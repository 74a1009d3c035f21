/*
 * Forwards a map view's lifecycle events and calls to a remote delegate over Binder. Each method
 * gets a request parcel from newRequest, writes its arguments through ParcelWriter in a fixed
 * order and sends it under its own transaction code. Calls without a result go through
 * transactVoid, while onCreateView and onSaveInstanceState use transactForReply and read the
 * reply. The order of the arguments and the codes must match what the remote side reads.
 */
package app.network;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends RemoteProxy implements MapViewDelegate {

    MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onCreate(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = newRequest();
        // The wrapper is written as a strong binder reference, then the options and the saved
        // state as parcelables, and the remote side reads them in this same order.
        ParcelWriter.writeStrongInterface(parcel, iObjectWrapper);
        ParcelWriter.writeParcelable(parcel, googleMapOptions);
        ParcelWriter.writeParcelable(parcel, bundle);
        transactVoid(2, parcel);
    }

    @Override
    public final void onResume(Bundle bundle) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, bundle);
        transactVoid(3, parcel);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelWriter.writeStrongInterface(parcel, iObjectWrapper);
        ParcelWriter.writeStrongInterface(parcel, iObjectWrapper2);
        ParcelWriter.writeParcelable(parcel, bundle);
        parcel = transactForReply(4, parcel);
        // The reply holds one strong binder, which is turned back into an IObjectWrapper before
        // the reply parcel is recycled, so that parcel must not be read after this.
        iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapper;
    }

    @Override
    public final void onConnected() throws RemoteException {
        // Events without arguments still send a request, holding only what newRequest puts into
        // it.
        transactVoid(5, newRequest());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(6, newRequest());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(7, newRequest());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(8, newRequest());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactVoid(9, newRequest());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelWriter.writeParcelable(parcel, bundle);
        parcel = transactForReply(10, parcel);
        // The remote side may hand back an updated state, which is copied into the caller's bundle.
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        // The reply is recycled on both branches, after any bundle data has been read from it.
        parcel.recycle();
    }

    @Override
    public final void getMapAsync(MapReadyCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        // The callback is sent as a strong binder reference and no reply is read, so any result
        // has to come back through that callback.
        ParcelWriter.writeStrongInterface(parcel, callback);
        transactVoid(12, parcel);
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(15, newRequest());
    }

    @Override
    public final void onConnectionSuspended() throws RemoteException {
        transactVoid(16, newRequest());
    }
}
