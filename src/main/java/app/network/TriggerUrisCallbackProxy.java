/*
 * Sends a list to a remote TriggerUrisCallback under code 2, using transactOneway. The typed list
 * is the only thing in the parcel, and no reply is read.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class TriggerUrisCallbackProxy extends ProxyBase implements TriggerUrisCallback {

    TriggerUrisCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    public final void onTriggerUris(List data) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(data);
        transactOneway(2, parcel);
    }
}
