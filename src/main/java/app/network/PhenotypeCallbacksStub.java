/*
 * Decodes binder transactions sent to a callbacks object into PhenotypeCallbacks method calls. The
 * transaction code picks the method. Each case reads a Status first, then any payload or long,
 * calls enforceNoDataAvail, and only then invokes the callback. Codes 1 to 16 return true, any
 * other code returns false, and parcel2 is not written in any case.
 */
package app.network;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class PhenotypeCallbacksStub extends StubBase implements PhenotypeCallbacks {
    public PhenotypeCallbacksStub() {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes map to callbacks as follows: 1 set flags, 2 remove flags, 3 clear flags, 4 flags
        // fetched, 5 synced, 6 config result, 7 byte-array result, 8 status, 9 extras, 10 flags
        // retrieved, 11 timestamp, 12 storage info, 13 overrides, 14 cleared, 15 completion, 16
        // latest timestamp. These numbers are the contract with the sender and must not be
        // renumbered.
        switch (i) {
            case 1: {
                // Fields come off the parcel in the order the sender wrote them, so the Status is
                // always read first.
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                // Every case calls this after its last read and before its callback; keep it in
                // that position when adding fields to a case.
                ParcelUtils.enforceNoDataAvail(parcel);
                onSetFlags(status);
                break;
            }
            case 2: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onRemoveFlags(status);
                break;
            }
            case 3: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onClearFlags(status);
                break;
            }
            case 4: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                // Configuration2 follows the Status; code 10 uses the same shape.
                Configuration2 configuration = (Configuration2) ParcelUtils.readParcelable(parcel, Configuration2.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onFlagsFetched(status, configuration);
                break;
            }
            case 5: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onSynced(status);
                break;
            }
            case 6: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ConfigResult configResult = (ConfigResult) ParcelUtils.readParcelable(parcel, ConfigResult.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onConfigResult(status, configResult);
                break;
            }
            case 7: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                // Payload cases 4, 6, 7, 9, 10 and 13 read a second parcelable after the Status,
                // using that type's CREATOR.
                ByteArrayPayload payload = (ByteArrayPayload) ParcelUtils.readParcelable(parcel, ByteArrayPayload.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onByteArrayResult(status, payload);
                break;
            }
            case 8: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onStatusReceived(status);
                break;
            }
            case 9: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                Extras2 extras = (Extras2) ParcelUtils.readParcelable(parcel, Extras2.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onExtrasFetched(status, extras);
                break;
            }
            case 10: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                Configuration2 configuration = (Configuration2) ParcelUtils.readParcelable(parcel, Configuration2.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onFlagsRetrieved(status, configuration);
                break;
            }
            case 11: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                // Codes 11 and 16 carry a primitive long right after the Status instead of a
                // parcelable.
                long readLong = parcel.readLong();
                ParcelUtils.enforceNoDataAvail(parcel);
                onTimestamp(status, readLong);
                break;
            }
            case 12: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                // Code 12 carries only a Status. Unlike StorageInfoCallbacksStub.onStorageInfo, no
                // byte array is read here.
                onStorageInfo(status);
                break;
            }
            case 13: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                FlagOverrides overrides = (FlagOverrides) ParcelUtils.readParcelable(parcel, FlagOverrides.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onFlagOverridesResult(status, overrides);
                break;
            }
            case 14: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onCleared(status);
                break;
            }
            case 15: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onCompletion(status);
                break;
            }
            case 16: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                long readLong = parcel.readLong();
                ParcelUtils.enforceNoDataAvail(parcel);
                onLatestTimestamp(status, readLong);
                break;
            }
            default:
                return false;
        }
        // Reached only after a handled case, because the default case has already returned false.
        return true;
    }
}
