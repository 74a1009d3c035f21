/*
 * Wraps an IBinder with the map delegate descriptor through RemoteProxy and adds no calls of its
 * own.
 */
package app.network;

import android.os.IBinder;

public final class GoogleMapDelegateProxy extends RemoteProxy implements GoogleMapDelegate {

    GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
