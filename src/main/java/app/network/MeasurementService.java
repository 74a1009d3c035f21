/*
 * Declares the calls a client can make on a remote measurement service over Binder.
 * MeasurementServiceProxy implements each call by writing its arguments to a Parcel, and
 * MeasurementServiceStub reads them back on the receiving side and calls a concrete subclass. Most
 * calls take a ConditionalUserProperty as their shared request argument. Results come back as
 * return values, except for uploadBatches and registerTriggerUris, which also pass a callback
 * object through which the service can answer.
 */
package app.network;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {

    void storePayload(ParcelPayload payload, ConditionalUserProperty config);

    void registerEvents(ConditionalUserProperty config);

    byte[] fetchPayload(ParcelPayload payload, String s1);

    void storeEvent(EventValues event, ConditionalUserProperty config);

    void registerTriggers(ConditionalUserProperty config);

    void storeBundle(Bundle event, ConditionalUserProperty config);

    void logPayload(ParcelPayload payload, String s1, String s2);

    void unregisterCallback(ConditionalUserProperty config);

    void logEvent(long events, String s1, String s2, String s3);

    void resetData(ConditionalUserProperty config);

    void storeConfig(SessionConfig3 config, ConditionalUserProperty timestamp);

    void beginSession(ConditionalUserProperty config);

    void setConfig(SessionConfig3 config);

    void setCheckpoint(ConditionalUserProperty config, Checkpoint checkpoint);

    void endSession(ConditionalUserProperty config);

    void flushQueue(ConditionalUserProperty config);

    String getAppId(ConditionalUserProperty config);

    void uploadBatches(ConditionalUserProperty config, EventParams eventParams, UploadBatchesCallback callback);

    void registerTriggerUris(ConditionalUserProperty config, Bundle bundle, TriggerUrisCallback callback);

    /**
     * The List results are untyped. The proxy fills this list with EventValues, and does the same
     * for queryEventsFiltered and queryUserPropertiesFiltered.
     */
    List queryEvents(ConditionalUserProperty config, boolean flag);

    List queryUserPropertiesFiltered(String s1, String s2, String s3, boolean flag);

    List queryEventsFiltered(String s1, String s2, boolean flag, ConditionalUserProperty config);

    /**
     * In the proxy, the elements of this list and of queryUserProperties are SessionConfig3
     * objects.
     */
    List queryConfigs(String s1, String s2, ConditionalUserProperty config);

    List queryUserProperties(String s1, String s2, String s3);

    ConfigResponse fetchConfig(ConditionalUserProperty config);

    List listTriggers(ConditionalUserProperty config, Bundle bundle);
}
