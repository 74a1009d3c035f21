/*
 * Binder interface for receiving a Status. The stub passes the interface descriptor to its base
 * class. On transaction 1 it reads a Status from the parcel and hands it to onStatus.
 */
package app.network;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatus(Status status);

    abstract class StatusCallbackStub extends BinderStub implements StatusCallback {
        public StatusCallbackStub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        // Transaction code 1 carries a single Status for onStatus.
        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Any other code returns false, so it is not handled here.
            if (code != 1) {
                return false;
            }
            // The Status is read before checkHeader and onStatus run, following the order the data
            // sits in the parcel.
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ParcelUtils.checkHeader(data);
            onStatus(status);
            return true;
        }
    }
}
