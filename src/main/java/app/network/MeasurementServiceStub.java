/*
 * Receiving side of MeasurementService. dispatchTransaction switches on the transaction code and
 * reads the arguments from data in the order the proxy wrote them. It then calls the matching
 * method, which a subclass implements, and writes the reply. Each case calls enforceNoDataAvail
 * only after its last read. It writes the no-exception header before any result, so each handled
 * reply starts with that header. Results go back as a typed list, a byte array, a string, or an
 * object preceded by a presence marker. A code with no case returns false.
 */
package app.network;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class MeasurementServiceStub extends StubBase implements MeasurementService {
    public MeasurementServiceStub() {
        // The descriptor passed here is the same string the proxy and the client use.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Code 1 reads the payload and then the property, in the order fixed by the proxy's
            // storePayload.
            case 1: {
                ParcelPayload parcelPayload = (ParcelPayload)ParcelUtils.readParcelable(data, ParcelPayload.CREATOR);
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                // This check runs after the last read and before the implementation is called, and
                // every case below follows the same pattern.
                ParcelUtils.enforceNoDataAvail(data);
                this.storePayload(parcelPayload, conditionalUserProperty);
                // Void calls reply with only the no-exception header.
                reply.writeNoException();
                return true;
            }
            case 2: {
                EventValues eventValues = (EventValues)ParcelUtils.readParcelable(data, EventValues.CREATOR);
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.storeEvent(eventValues, conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 4: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.registerEvents(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            // Code 5 reads a payload and two strings, in that order, for logPayload.
            case 5: {
                ParcelPayload parcelPayload = (ParcelPayload)ParcelUtils.readParcelable(data, ParcelPayload.CREATOR);
                String string = data.readString();
                String string2 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                this.logPayload(parcelPayload, string, string2);
                reply.writeNoException();
                return true;
            }
            case 6: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.unregisterCallback(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 7: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                // The proxy sends the flag as an int of 1 or 0, and readBoolean turns it back into
                // a boolean.
                boolean bl = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                List list = this.queryEvents(conditionalUserProperty, bl);
                reply.writeNoException();
                // writeTypedList writes the size and then each element. A null list is written so
                // that the proxy's createTypedArrayList gets null back.
                reply.writeTypedList(list);
                return true;
            }
            // Code 9 returns bytes. A null array from fetchPayload is encoded so that the proxy
            // reads null back.
            case 9: {
                ParcelPayload parcelPayload = (ParcelPayload)ParcelUtils.readParcelable(data, ParcelPayload.CREATOR);
                String string = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                byte[] byArray = this.fetchPayload(parcelPayload, string);
                reply.writeNoException();
                reply.writeByteArray(byArray);
                return true;
            }
            case 10: {
                // Reads a long and then three strings, the same order in which the proxy's
                // logEvent writes them.
                long l = data.readLong();
                String string = data.readString();
                String string2 = data.readString();
                String string3 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                this.logEvent(l, string, string2, string3);
                reply.writeNoException();
                return true;
            }
            case 11: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                String string = this.getAppId(conditionalUserProperty);
                reply.writeNoException();
                reply.writeString(string);
                return true;
            }
            // SessionConfig3 is read first and then the property. Swapping the two reads would
            // hand each CREATOR the other's bytes.
            case 12: {
                SessionConfig3 sessionConfig3 = (SessionConfig3)ParcelUtils.readParcelable(data, SessionConfig3.CREATOR);
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.storeConfig(sessionConfig3, conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            // Code 13 carries only a SessionConfig3, with no property.
            case 13: {
                SessionConfig3 sessionConfig3 = (SessionConfig3)ParcelUtils.readParcelable(data, SessionConfig3.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.setConfig(sessionConfig3);
                reply.writeNoException();
                return true;
            }
            // Unlike most cases, the property comes last here, after two strings and a flag.
            case 14: {
                String string = data.readString();
                String string2 = data.readString();
                boolean bl = ParcelUtils.readBoolean(data);
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                List list = this.queryEventsFiltered(string, string2, bl, conditionalUserProperty);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Reads three strings and then a flag. The proxy decodes the returned elements as
            // EventValues.
            case 15: {
                String string = data.readString();
                String string2 = data.readString();
                String string3 = data.readString();
                boolean bl = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                List list = this.queryUserPropertiesFiltered(string, string2, string3, bl);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 16: {
                String string = data.readString();
                String string2 = data.readString();
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                List list = this.queryConfigs(string, string2, conditionalUserProperty);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Reads three strings and no flag. The proxy decodes the results as SessionConfig3.
            case 17: {
                String string = data.readString();
                String string2 = data.readString();
                String string3 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                List list = this.queryUserProperties(string, string2, string3);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 18: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.registerTriggers(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            // A Bundle is read through the same readParcelable helper as the custom types, using
            // its own CREATOR.
            case 19: {
                Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.storeBundle(bundle, conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 20: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.resetData(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 21: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ConfigResponse configResponse = this.fetchConfig(conditionalUserProperty);
                reply.writeNoException();
                // A null result is sent as the int 0. Otherwise the stub writes 1 and then the
                // object, with flag 1 being Parcelable.PARCELABLE_WRITE_RETURN_VALUE for a value
                // returned from a call.
                if (configResponse == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    configResponse.writeToParcel(reply, 1);
                }
                return true;
            }
            // Code 24 reads the property and then a Bundle, and returns a typed list. Codes 22 and
            // 23 have no case.
            case 24: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                List list = this.listTriggers(conditionalUserProperty, bundle);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Codes 25 to 27 each take only the property and map to endSession, flushQueue and
            // beginSession, in that order.
            case 25: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.endSession(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 26: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.flushQueue(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 27: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.beginSession(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 29: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                EventParams eventParams = (EventParams)ParcelUtils.readParcelable(data, EventParams.CREATOR);
                UploadBatchesCallback uploadBatchesCallback = null;
                // The callback arrives as a binder that may be null. A null binder stays a null
                // callback instead of being wrapped.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // If the binder belongs to this process, queryLocalInterface returns the
                    // callback object itself. Otherwise it is wrapped in a proxy, so callback
                    // calls go back across processes.
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
                    uploadBatchesCallback = iInterface instanceof UploadBatchesCallback ? (UploadBatchesCallback) iInterface : new UploadBatchesCallbackProxy(binder);
                }
                // The check comes after the binder read, because the binder is the last field in
                // this transaction.
                ParcelUtils.enforceNoDataAvail(data);
                this.uploadBatches(conditionalUserProperty, eventParams, uploadBatchesCallback);
                reply.writeNoException();
                return true;
            }
            case 30: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                Checkpoint checkpoint = (Checkpoint)ParcelUtils.readParcelable(data, Checkpoint.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.setCheckpoint(conditionalUserProperty, checkpoint);
                reply.writeNoException();
                return true;
            }
            // Same shape as code 29, but with a Bundle and a TriggerUrisCallback.
            case 31: {
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)ParcelUtils.readParcelable(data, ConditionalUserProperty.CREATOR);
                Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
                TriggerUrisCallback triggerUrisCallback = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
                    triggerUrisCallback = iInterface instanceof TriggerUrisCallback ? (TriggerUrisCallback) iInterface : new TriggerUrisCallbackProxy(binder);
                }
                ParcelUtils.enforceNoDataAvail(data);
                this.registerTriggerUris(conditionalUserProperty, bundle, triggerUrisCallback);
                reply.writeNoException();
                return true;
            }
        }
        // Any code not listed above, such as 3, 8, 22, 23 or 28, is not handled here.
        return false;
    }
}
