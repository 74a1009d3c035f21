/*
 * Service-side dispatcher for the IGmsCallbacks descriptor. It decodes three transaction codes
 * from the incoming parcel and forwards each one to an abstract callback. Every handled code reads
 * a status int first, checks that the parcel has been read to its end, and then writes an empty
 * no-exception reply.
 */
package app.network;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends InterfaceStub implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Codes other than 1, 2 and 3 return false without touching the reply.
                    return false;
                }
                int statusCode = data.readInt();
                IBinder iBinder = data.readStrongBinder();
                // Code 3 carries a status, a binder and a ResponseBundle.
                ResponseBundle responseBundle = (ResponseBundle)ParcelHelper.readParcelable(data, ResponseBundle.CREATOR);
                // The end check runs before the callback, so the handler is called only after the
                // whole parcel has been read.
                ParcelHelper.enforceEnd(data);
                this.onConnectedWithResponse(statusCode, iBinder, responseBundle);
            } else {
                int statusCode = data.readInt();
                // Code 2 has no binder, only a status and a Bundle.
                Bundle bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceEnd(data);
                this.onStatusBundle(statusCode, bundle);
            }
        } else {
            int statusCode = data.readInt();
            // Code 1 carries a status, a binder and a plain Bundle.
            IBinder iBinder = data.readStrongBinder();
            Bundle bundle = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.enforceEnd(data);
            this.onConnectedWithBundle(statusCode, iBinder, bundle);
        }
        reply.writeNoException();
        return true;
    }
}
