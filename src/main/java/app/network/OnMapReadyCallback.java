/*
 * Callback interface whose single method receives a GoogleMapDelegate and declares no
 * RemoteException.
 */
package app.network;

import android.os.IInterface;

public interface OnMapReadyCallback extends IInterface {
    void asBinder(GoogleMapDelegate googleMapDelegate);
}
