/*
 * Receiving side of the map-ready callback: it turns transaction code 1 into a GoogleMapDelegate
 * and hands it to the subclass's abstract asBinder, then writes a no-exception reply.
 */
package app.network;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends BinderStub implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // app.network.BinderStub
    public final boolean asInterface(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is handled; any other code returns false without reading the parcel.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        GoogleMapDelegate googleMapDelegate;
        // A null binder reaches asBinder as a null delegate, so implementations must accept null.
        if (readStrongBinder == null) {
            googleMapDelegate = null;
        } else {
            // A binder from the same process yields its local object directly; otherwise a
            // GoogleMapDelegateProxy wraps the remote binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            googleMapDelegate = queryLocalInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) queryLocalInterface : new GoogleMapDelegateProxy(readStrongBinder);
        }
        asBinder(googleMapDelegate);
        parcel2.writeNoException();
        return true;
    }
}
