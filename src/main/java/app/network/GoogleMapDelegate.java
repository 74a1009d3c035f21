/*
 * Binder interface with no methods; OnMapReadyCallback.asBinder receives instances of it.
 */
package app.network;

import android.os.IInterface;

public interface GoogleMapDelegate extends IInterface {
}
