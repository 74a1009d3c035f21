/*
 * Binder interface with no methods; MapCallbackDelegate.asInterface takes it as its argument.
 */
package app.network;

import android.os.IInterface;

public interface OnCameraChangeDelegate extends IInterface {
}
