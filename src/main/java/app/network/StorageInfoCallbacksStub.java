/*
 * Receives storage-info replies and handles only transaction code 2. It reads a Status, then a
 * byte array, then calls enforceNoDataAvail before onStorageInfo; every other code returns false.
 */
package app.network;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StorageInfoCallbacksStub extends StubBase implements StorageInfoListener {
    public StorageInfoCallbacksStub() {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 2) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        byte[] createByteArray = parcel.createByteArray();
        ParcelUtils.enforceNoDataAvail(parcel);
        onStorageInfo(status, createByteArray);
        return true;
    }
}
