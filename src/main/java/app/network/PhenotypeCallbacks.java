/*
 * Binder callback interface through which results are reported. Every method receives a Status,
 * and some also receive a payload object or a long. PhenotypeCallbacksStub turns incoming
 * transactions into these calls, and PhenotypeServiceProxy writes implementations into outgoing
 * parcels.
 */
package app.network;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface PhenotypeCallbacks extends IInterface {
    void onByteArrayResult(Status status, ByteArrayPayload payload);

    void onCleared(Status status);

    void onClearFlags(Status status);

    void onConfigResult(Status status, ConfigResult configResult);

    void onCompletion(Status status);

    void onStatusReceived(Status status);

    void onExtrasFetched(Status status, Extras2 extras);

    void onFlagOverridesResult(Status status, FlagOverrides overrides);

    void onFlagsFetched(Status status, Configuration2 configuration);

    void onFlagsRetrieved(Status status, Configuration2 configuration);

    void onLatestTimestamp(Status status, long j);

    void onRemoveFlags(Status status);

    void onSetFlags(Status status);

    void onStorageInfo(Status status);

    void onSynced(Status status);

    void onTimestamp(Status status, long j);
}
