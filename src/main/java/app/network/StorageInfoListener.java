/*
 * Binder callback that delivers storage info as a Status plus raw bytes.
 */
package app.network;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StorageInfoListener extends IInterface {
    void onStorageInfo(Status status, byte[] bArr);
}
