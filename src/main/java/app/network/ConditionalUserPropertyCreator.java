/*
 * Rebuilds a ConditionalUserProperty from a Parcel written by its writeToParcel. createFromParcel
 * reads the object header to learn where the object ends and seeds every field with a default. It
 * then loops over the field headers, dispatching on each field id and overwriting the matching
 * local. Ids it does not know are skipped, and fields absent from the parcel keep their defaults.
 * After the loop it checks the read position and passes all locals to the parcel constructor in
 * that constructor's parameter order.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Raw Parcelable.Creator installed as the CREATOR of ConditionalUserProperty, so both methods
 * return Object types that callers cast.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    /**
     * Returns a ConditionalUserProperty array of the requested length, with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the end offset of this
        // object; the loop below stops there, leaving any later data for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long triggerTimeout = 0L;
        long timeToLive = 0L;
        long triggerEventTimeout = 0L;
        long createdTimestamp = 0L;
        long timeoutTime = 0L;
        long eventTimestamp = 0L;
        long triggerIntervalMs = 0L;
        long lastActivity = 0L;
        // These defaults apply only when the matching id is missing. Numbers start at zero and
        // booleans at false unless noted below. Strings start at null, except the four initialised
        // to an empty string.
        boolean triggerEnabled = false;
        int priority = 0;
        boolean expired = false;
        boolean triggerReady = false;
        int maxTriggers = 0;
        int triggerPriority = 0;
        String triggerParamName = "";
        String timeoutEventName = "";
        String payload = "";
        String filterName = "";
        String appId = null;
        String origin = null;
        String name = null;
        String triggerEventName = null;
        String expiredEventName = null;
        String timedOutEventName = null;
        Boolean triggerActive = null;
        ArrayList<String> eventParams = null;
        String triggerEventOrigin = null;
        String eventPayload = null;
        // A missing id 30 gives triggerCount 100, not zero.
        int triggerCount = 100;
        // Missing ids 9 and 16 leave active and clearAllowed true.
        boolean active = true;
        boolean clearAllowed = true;
        // A missing id 11 leaves creationTime at this fixed negative value rather than zero.
        long creationTime = -2147483648L;
        // Each pass reads one field header and consumes that field's payload, so dataPosition
        // advances until it reaches end. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The case labels must mirror the ids in ConditionalUserProperty.writeToParcel; a
            // mismatch sends a value into the wrong local or into the skip branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    appId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    triggerEventName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    triggerTimeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    timeToLive = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    expiredEventName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    triggerEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    creationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    timedOutEventName = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    triggerEventTimeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    clearAllowed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    expired = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 21:
                    // Read boxed to match writeBooleanObject on the writer side.
                    triggerActive = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    createdTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    // Produces an ArrayList of strings, which the constructor stores as the raw
                    // eventParams List.
                    eventParams = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 25:
                    triggerParamName = SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    timeoutEventName = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    triggerEventOrigin = SafeParcelReader.createString(parcel, header);
                    break;
                case 28:
                    triggerReady = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    timeoutTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    triggerCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    payload = SafeParcelReader.createString(parcel, header);
                    break;
                case 32:
                    maxTriggers = SafeParcelReader.readInt(parcel, header);
                    break;
                case 34:
                    eventTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 35:
                    eventPayload = SafeParcelReader.createString(parcel, header);
                    break;
                case 36:
                    filterName = SafeParcelReader.createString(parcel, header);
                    break;
                case 37:
                    triggerIntervalMs = SafeParcelReader.readLong(parcel, header);
                    break;
                case 38:
                    triggerPriority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 39:
                    lastActivity = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids, such as 13, 17 or 33, which writeToParcel never emits, are
                    // stepped over so that later fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at end, which catches a field that ran
        // past the object's declared length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Calls the unchecked constructor, so appId is not validated and origin is not normalised
        // here; the argument order places creationTime after triggerEnabled to match that
        // overload.
        return new ConditionalUserProperty(appId, origin, name, triggerEventName, triggerTimeout, timeToLive, expiredEventName, active, triggerEnabled, creationTime, timedOutEventName, triggerEventTimeout, priority, clearAllowed, expired, triggerActive, createdTimestamp, eventParams, triggerParamName, timeoutEventName, triggerEventOrigin, triggerReady, timeoutTime, triggerCount, payload, maxTriggers, eventTimestamp, eventPayload, filterName, triggerIntervalMs, triggerPriority, lastActivity);
    }
}
