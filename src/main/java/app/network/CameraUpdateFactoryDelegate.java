/*
 * Binder interface with no methods of its own, used as a distinct type.
 */
package app.network;

import android.os.IInterface;

public interface CameraUpdateFactoryDelegate extends IInterface {
}
