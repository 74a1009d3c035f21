/*
 * Binder interface whose one method takes an OnCameraChangeDelegate and declares no
 * RemoteException.
 */
package app.network;

import android.os.IInterface;

public interface MapCallbackDelegate extends IInterface {
    void asInterface(OnCameraChangeDelegate iOnCameraChangeDelegate);
}
