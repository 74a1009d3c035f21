/*
 * Receives location listener binder transactions and turns them into onLocationChanged or
 * onLocationDisabled calls on the subclass. asInterface gives callers either the local object or a
 * LocationListenerProxy around the binder.
 */
package app.network;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LocationListenerStub extends BinderStub implements LocationListener {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListener asInterface(IBinder binder) {
        // Within the same process this returns the local implementation, so calls skip the proxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof LocationListener) {
            return (LocationListener) queryLocalInterface;
        }
        return new LocationListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Code 1 carries a Location and code 2 has no payload. Any other code returns false as not
        // handled.
        if (code == 1) {
            Location location = (Location) ParcelUtil.readTyped(parcel, Location.CREATOR);
            ParcelUtil.skip(parcel);
            onLocationChanged(location);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            onLocationDisabled();
            return true;
        }
    }
}
