/*
 * Handles code 2 by rebuilding the list as TriggerUri objects, checking that no data is left
 * unread, and passing the list to onTriggerUris. Nothing is written to the reply, and any other
 * code returns false.
 */
package app.network;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class TriggerUrisCallbackStub extends StubBase implements TriggerUrisCallback {

    public TriggerUrisCallbackStub() {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2: {
                // The elements are read as TriggerUri, so the sender's list must hold that type.
                ArrayList list = data.createTypedArrayList(TriggerUri.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onTriggerUris(list);
                return true;
            }
        }
        return false;
    }
}
