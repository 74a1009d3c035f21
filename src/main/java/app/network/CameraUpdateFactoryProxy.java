/*
 * Proxy that passes its binder and the camera-update-factory interface descriptor to RemoteProxy,
 * and adds no calls.
 */
package app.network;

import android.os.IBinder;

public final class CameraUpdateFactoryProxy extends RemoteProxy implements CameraUpdateFactoryDelegate {
    CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
