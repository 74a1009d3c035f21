/*
 * Binder interface with a single callback that delivers a flag update as raw bytes.
 */
package app.network;

import android.os.IInterface;

public interface FlagUpdateListener extends IInterface {
    void onFlagUpdate(byte[] bArr);
}
