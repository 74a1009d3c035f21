/*
 * Receiving side of FlagUpdateListener that handles only transaction code 2. It reads one byte
 * array, checks it with enforceNoDataAvail, then passes it to onFlagUpdate; every other code
 * returns false.
 */
package app.network;

import android.os.Parcel;

public abstract class FlagUpdateListenerStub extends StubBase implements FlagUpdateListener {
    public FlagUpdateListenerStub() {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 2) {
            return false;
        }
        byte[] createByteArray = parcel.createByteArray();
        ParcelUtils.enforceNoDataAvail(parcel);
        onFlagUpdate(createByteArray);
        return true;
    }
}
