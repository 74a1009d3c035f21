/*
 * Declares a one-method callback that receives a single UploadBatch, passed to the service through
 * uploadBatches.
 */
package app.network;

import android.os.IInterface;

public interface UploadBatchesCallback extends IInterface {

    void onUploadBatches(UploadBatch data);
}
