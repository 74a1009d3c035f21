/*
 * Handles code 2 by reading one UploadBatch with its CREATOR, checking that no data is left
 * unread, and calling onUploadBatches. Nothing is written to the reply, and any other code returns
 * false.
 */
package app.network;

import android.os.Parcel;

public abstract class UploadBatchesCallbackStub extends StubBase implements UploadBatchesCallback {

    public UploadBatchesCallbackStub() {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2: {
                UploadBatch uploadBatch = (UploadBatch) ParcelUtils.readParcelable(data, UploadBatch.CREATOR);
                // The check runs before the callback, so the implementation only runs once the
                // whole parcel has been consumed.
                ParcelUtils.enforceNoDataAvail(data);
                onUploadBatches(uploadBatch);
                return true;
            }
        }
        return false;
    }
}
