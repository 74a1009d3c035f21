/*
 * Client-side binder proxy for the phenotype service. Each method obtains a parcel, writes its
 * arguments in a fixed order and passes it to transact with a fixed code (28, 11, 31, 1, 27 or 5).
 * Callback objects are written as strong interfaces, so the service receives a PhenotypeCallbacks,
 * FlagUpdateListener or StorageInfoListener binder.
 */
package app.network;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PhenotypeServiceProxy extends ProxyBase implements IInterface {
    PhenotypeServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }

    /**
     * Code 28 sends the key string, then the listener; this write order must match what the
     * service reads.
     */
    public final void registerFlagUpdateListener(String str, FlagUpdateListener listener) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelUtils.writeStrongInterface(obtainParcel, listener);
        transact(28, obtainParcel);
    }

    public final void fetchFlagsByNamespace(PhenotypeCallbacks callbacks, String str, String str2, String str3) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, callbacks);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        transact(11, obtainParcel);
    }

    public final void updateFlags(PhenotypeCallbacks callbacks, byte[] bArr) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, callbacks);
        obtainParcel.writeByteArray(bArr);
        transact(31, obtainParcel);
    }

    /**
     * Code 1 sends callbacks, name, int, string array and byte array, the same order in which
     * FetchFlagsByNameCall passes them.
     */
    public final void fetchFlagsByName(PhenotypeCallbacks callbacks, String str, int i, String[] strArr, byte[] bArr) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, callbacks);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        obtainParcel.writeStringArray(strArr);
        obtainParcel.writeByteArray(bArr);
        transact(1, obtainParcel);
    }

    /**
     * Code 27 sends only the listener, with no other argument.
     */
    public final void getStorageInfo(StorageInfoListener listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, listener);
        transact(27, obtainParcel);
    }

    /**
     * Code 5 sends callbacks, then one string.
     */
    public final void getCommittedFlags(PhenotypeCallbacks callbacks, String str) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, callbacks);
        obtainParcel.writeString(str);
        transact(5, obtainParcel);
    }
}
