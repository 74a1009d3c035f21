/*
 * Forwards an UploadBatch to a remote callback. The batch is the only argument, written with
 * ParcelUtils.writeParcelable and sent under code 2 through transactOneway, and no reply is read.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;

public final class UploadBatchesCallbackProxy extends ProxyBase implements UploadBatchesCallback {

    UploadBatchesCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override
    public final void onUploadBatches(UploadBatch uploadBatch) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, uploadBatch);
        transactOneway(2, data);
    }
}
