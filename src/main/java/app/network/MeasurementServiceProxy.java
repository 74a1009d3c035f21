/*
 * Client side of MeasurementService. Each method takes a fresh Parcel from obtainParcel, writes
 * its arguments in a fixed order and sends them under a transaction code. Calls without a result
 * use transact. Calls with a result use transactAndRead, read the reply and then recycle it. The
 * codes and the write order must match the cases in MeasurementServiceStub.dispatchTransaction,
 * which reads the same fields in the same order. The codes do not follow the order in which the
 * interface declares its methods.
 */
package app.network;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class MeasurementServiceProxy extends ProxyBase implements MeasurementService {

    /**
     * The descriptor string is the same one the client and the stub use.
     */
    MeasurementServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void storePayload(ParcelPayload payload, ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, payload);
        ParcelUtils.writeParcelable(data, config);
        // The stub reads the payload before the property for code 1, so swapping these writes
        // would misparse both values.
        transact(1, data);
    }

    @Override
    public final void storeEvent(EventValues event, ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, config);
        transact(2, data);
    }

    @Override
    public final void registerEvents(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        transact(4, data);
    }

    @Override
    public final void logPayload(ParcelPayload payload, String s1, String s2) {
        throw null;
    }

    @Override
    public final void unregisterCallback(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        transact(6, data);
    }

    @Override
    public final List queryEvents(ConditionalUserProperty config, boolean flag) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        // Booleans travel as an int, 1 for true and 0 for false, and the stub decodes them with
        // readBoolean.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactAndRead(7, data);
        // The element type comes from the CREATOR passed here, so it must match what the stub
        // wrote with writeTypedList.
        List list = reply.createTypedArrayList(EventValues.CREATOR);
        // The reply is recycled only after the list is built, because a recycled Parcel must not
        // be read again.
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] fetchPayload(ParcelPayload payload, String s1) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, payload);
        data.writeString(s1);

        Parcel reply = transactAndRead(9, data);
        // createByteArray returns null when the stub wrote a null array, so callers must allow for
        // null.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void logEvent(long l, String s1, String s2, String s3) {
        Parcel data = obtainParcel();
        // The long goes first and then the three strings, matching the stub's reads for code 10.
        data.writeLong(l);
        data.writeString(s1);
        data.writeString(s2);
        data.writeString(s3);
        transact(10, data);
    }

    @Override
    public final String getAppId(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        Parcel reply = transactAndRead(11, data);
        String appId = reply.readString();
        reply.recycle();
        return appId;
    }

    @Override
    public final void storeConfig(SessionConfig3 config, ConditionalUserProperty conditionalUserProperty) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        ParcelUtils.writeParcelable(data, conditionalUserProperty);
        transact(12, data);
    }

    @Override
    public final void setConfig(SessionConfig3 config) {
        throw null;
    }

    @Override
    public final List queryEventsFiltered(String s1, String s2, boolean flag, ConditionalUserProperty conditionalUserProperty) {
        Parcel data = obtainParcel();
        data.writeString(s1);
        data.writeString(s2);
        int ignored = ParcelUtils.FLAG;
        data.writeInt(flag ? 1 : 0);
        // The order here is string, string, boolean and then the property, matching case 14 in the
        // stub. Unlike most calls, the property goes last.
        ParcelUtils.writeParcelable(data, conditionalUserProperty);

        Parcel reply = transactAndRead(14, data);
        List list = reply.createTypedArrayList(EventValues.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List queryUserPropertiesFiltered(String s1, String s2, String s3, boolean flag) {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(s2);
        data.writeString(s3);
        int ignored = ParcelUtils.FLAG;
        data.writeInt(flag ? 1 : 0);

        Parcel reply = transactAndRead(15, data);
        List list = reply.createTypedArrayList(EventValues.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List queryConfigs(String s1, String s2, ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        data.writeString(s1);
        data.writeString(s2);
        ParcelUtils.writeParcelable(data, config);

        Parcel reply = transactAndRead(16, data);
        // queryConfigs and queryUserProperties decode SessionConfig3 elements instead of
        // EventValues.
        List list = reply.createTypedArrayList(SessionConfig3.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List queryUserProperties(String s1, String s2, String s3) {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(s2);
        data.writeString(s3);

        Parcel reply = transactAndRead(17, data);
        List list = reply.createTypedArrayList(SessionConfig3.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void registerTriggers(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        transact(18, data);
    }

    @Override
    public final void storeBundle(Bundle bundle, ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, config);
        transact(19, data);
    }

    @Override
    public final void resetData(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        transact(20, data);
    }

    @Override
    public final ConfigResponse fetchConfig(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);

        Parcel reply = transactAndRead(21, data);
        // The stub writes a presence int before the object, 0 for null and otherwise 1, so this
        // can return null.
        ConfigResponse response = (ConfigResponse) ParcelUtils.readParcelable(reply, ConfigResponse.CREATOR);
        reply.recycle();
        return response;
    }

    @Override
    public final List listTriggers(ConditionalUserProperty config, Bundle bundle) {
        throw null;
    }

    @Override
    public final void beginSession(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        // Codes 25, 26 and 27 are endSession, flushQueue and beginSession. The numbers follow the
        // stub's cases, not the order of the methods here.
        transact(27, data);
    }

    @Override
    public final void endSession(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        transact(25, data);
    }

    @Override
    public final void flushQueue(ConditionalUserProperty config) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        transact(26, data);
    }

    @Override
    public final void setCheckpoint(ConditionalUserProperty config, Checkpoint checkpoint) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        ParcelUtils.writeParcelable(data, checkpoint);
        transact(30, data);
    }

    @Override
    public final void uploadBatches(ConditionalUserProperty config, EventParams eventParams, UploadBatchesCallback callback) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        ParcelUtils.writeParcelable(data, eventParams);
        // The callback is written as a binder reference so the service can call back into this
        // process. Case 29 in the stub wraps it again on arrival.
        ParcelUtils.writeStrongInterface(data, callback);
        transact(29, data);
    }

    @Override
    public final void registerTriggerUris(ConditionalUserProperty config, Bundle bundle, TriggerUrisCallback callback) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeStrongInterface(data, callback);
        // Same layout as uploadBatches, with a Bundle in place of the params, sent under code 31.
        transact(31, data);
    }
}
