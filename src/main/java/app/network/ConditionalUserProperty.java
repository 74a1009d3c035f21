/*
 * Holds one immutable record of about thirty values keyed by an application id and moves it across
 * process boundaries as a Parcelable. On the way out, writeToParcel writes each field under a
 * fixed numeric id between a header begin call and a finish call. On the way in, the CREATOR
 * (ConditionalUserPropertyCreator) reads those ids back and calls the second constructor. The two
 * constructors take the same values in different orders: the first checks appId and turns an empty
 * origin into null, while the second stores whatever the parcel supplied. A new field needs a
 * matching id in both writeToParcel and the creator.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ConditionalUserProperty extends SafeParcelBase {
    /**
     * Android looks up this field by the CREATOR name when unparceling; it decodes using the same
     * field ids that writeToParcel emits.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyCreator();
    public final String appId;
    public final boolean active;
    public final String triggerEventName;
    public final long triggerTimeout;
    public final long timeToLive;
    public final String expiredEventName;
    public final boolean triggerEnabled;
    public final String timedOutEventName;
    public final long triggerEventTimeout;
    public final int priority;
    public final boolean clearAllowed;
    public final boolean expired;
    /**
     * Boxed so the value can be held as null, unlike the primitive flags; it is written with
     * writeBooleanObject under id 21.
     */
    public final Boolean triggerActive;
    public final long creationTime;
    /**
     * Raw List, written as a string list under id 23 and read back by the creator as an ArrayList
     * of strings, so callers should expect String elements.
     */
    public final List eventParams;
    public final String triggerParamName;
    public final String timeoutEventName;
    public final String triggerEventOrigin;
    public final boolean triggerReady;
    public final long timeoutTime;
    public final int triggerCount;
    public final String payload;
    public final int maxTriggers;
    public final long createdTimestamp;
    public final String eventPayload;
    public final String filterName;
    public final long triggerIntervalMs;
    public final int triggerPriority;
    public final long eventTimestamp;
    public final long lastActivity;
    public final String name;
    public final String origin;

    /**
     * Validating constructor. creationTime comes fourth here, right after name, whereas the parcel
     * constructor takes it after triggerEnabled, so positional calls must match the intended
     * overload.
     */
    ConditionalUserProperty(String appId, String origin, String name, long creationTime, String triggerEventName, long triggerTimeout, long timeToLive, String expiredEventName, boolean active, boolean triggerEnabled, String timedOutEventName, long triggerEventTimeout, int priority,
                            boolean clearAllowed, boolean expired, Boolean triggerActive, long createdTimestamp, List eventParams,
                            String triggerParamName, String timeoutEventName, String triggerEventOrigin,
                            boolean triggerReady, long timeoutTime, int triggerCount, String payload,
                            int maxTriggers, long eventTimestamp, String eventPayload, String filterName,
                            long triggerIntervalMs, int triggerPriority, long lastActivity) {
        // appId goes through Checks.checkNotEmpty before any assignment; this overload is the only
        // one that checks it.
        Checks.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for both null and a zero-length string, so an origin of "" or
        // null stores null while "app" stays "app"; the parcel constructor skips this step.
        this.origin = true == TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTime = creationTime;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.expiredEventName = expiredEventName;
        this.active = active;
        this.triggerEnabled = triggerEnabled;
        this.timedOutEventName = timedOutEventName;
        this.triggerEventTimeout = triggerEventTimeout;
        this.priority = priority;
        this.clearAllowed = clearAllowed;
        this.expired = expired;
        this.triggerActive = triggerActive;
        this.createdTimestamp = createdTimestamp;
        this.eventParams = eventParams;
        this.triggerParamName = triggerParamName;
        this.timeoutEventName = timeoutEventName;
        this.triggerEventOrigin = triggerEventOrigin;
        this.triggerReady = triggerReady;
        this.timeoutTime = timeoutTime;
        this.triggerCount = triggerCount;
        this.payload = payload;
        this.maxTriggers = maxTriggers;
        this.eventTimestamp = eventTimestamp;
        this.eventPayload = eventPayload;
        this.filterName = filterName;
        this.triggerIntervalMs = triggerIntervalMs;
        this.triggerPriority = triggerPriority;
        this.lastActivity = lastActivity;
    }

    /**
     * Serializes every field under its own id; flags is not consulted. The ids are not contiguous
     * (13, 17, 19, 20, 24 and 33 are never written), and each must equal the case label the
     * creator uses for the same field and value type.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String appId = this.appId;
        // beginHeader returns the position handed to finishHeader at the end, so every field write
        // has to sit between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, appId, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.triggerEventName, false);
        ParcelWriter.writeLong(parcel, 6, this.triggerTimeout);
        ParcelWriter.writeLong(parcel, 7, this.timeToLive);
        ParcelWriter.writeString(parcel, 8, this.expiredEventName, false);
        ParcelWriter.writeBoolean(parcel, 9, this.active);
        ParcelWriter.writeBoolean(parcel, 10, this.triggerEnabled);
        // creationTime goes out as id 11 even though it is the fourth argument of the validating
        // constructor; the reader keys on the id, not on argument order.
        ParcelWriter.writeLong(parcel, 11, this.creationTime);
        ParcelWriter.writeString(parcel, 12, this.timedOutEventName, false);
        ParcelWriter.writeLong(parcel, 14, this.triggerEventTimeout);
        ParcelWriter.writeInt(parcel, 15, this.priority);
        ParcelWriter.writeBoolean(parcel, 16, this.clearAllowed);
        ParcelWriter.writeBoolean(parcel, 18, this.expired);
        // triggerActive is a boxed Boolean that may be null, so it uses the object writer instead
        // of writeBoolean.
        ParcelWriter.writeBooleanObject(parcel, 21, this.triggerActive, false);
        ParcelWriter.writeLong(parcel, 22, this.createdTimestamp);
        // The creator reads this back with createStringList, giving an ArrayList of strings.
        ParcelWriter.writeStringList(parcel, 23, this.eventParams, false);
        ParcelWriter.writeString(parcel, 25, this.triggerParamName, false);
        ParcelWriter.writeString(parcel, 26, this.timeoutEventName, false);
        ParcelWriter.writeString(parcel, 27, this.triggerEventOrigin, false);
        ParcelWriter.writeBoolean(parcel, 28, this.triggerReady);
        ParcelWriter.writeLong(parcel, 29, this.timeoutTime);
        ParcelWriter.writeInt(parcel, 30, this.triggerCount);
        ParcelWriter.writeString(parcel, 31, this.payload, false);
        ParcelWriter.writeInt(parcel, 32, this.maxTriggers);
        ParcelWriter.writeLong(parcel, 34, this.eventTimestamp);
        ParcelWriter.writeString(parcel, 35, this.eventPayload, false);
        ParcelWriter.writeString(parcel, 36, this.filterName, false);
        ParcelWriter.writeLong(parcel, 37, this.triggerIntervalMs);
        ParcelWriter.writeInt(parcel, 38, this.triggerPriority);
        ParcelWriter.writeLong(parcel, 39, this.lastActivity);
        // Closes the header opened at headerStart, enclosing fields 2 through 39 in one object
        // that the reader's validateObjectHeader can bound.
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * Used by ConditionalUserPropertyCreator, so the parameter order follows its call, with
     * creationTime after triggerEnabled. Unlike the other constructor, it stores appId and origin
     * unchanged, so a parcel lacking id 2 yields a null appId.
     */
    ConditionalUserProperty(String appId, String origin, String name, String triggerEventName, long triggerTimeout, long timeToLive, String expiredEventName, boolean active, boolean triggerEnabled, long creationTime, String timedOutEventName, long triggerEventTimeout, int priority,
                            boolean clearAllowed, boolean expired, Boolean triggerActive, long createdTimestamp, List eventParams,
                            String triggerParamName, String timeoutEventName, String triggerEventOrigin,
                            boolean triggerReady, long timeoutTime, int triggerCount, String payload,
                            int maxTriggers, long eventTimestamp, String eventPayload,
                            String filterName, long triggerIntervalMs, int triggerPriority, long lastActivity) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTime = creationTime;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.expiredEventName = expiredEventName;
        this.active = active;
        this.triggerEnabled = triggerEnabled;
        this.timedOutEventName = timedOutEventName;
        this.triggerEventTimeout = triggerEventTimeout;
        this.priority = priority;
        this.clearAllowed = clearAllowed;
        this.expired = expired;
        this.triggerActive = triggerActive;
        this.createdTimestamp = createdTimestamp;
        this.eventParams = eventParams;
        this.triggerParamName = triggerParamName;
        this.timeoutEventName = timeoutEventName;
        this.triggerEventOrigin = triggerEventOrigin;
        this.triggerReady = triggerReady;
        this.timeoutTime = timeoutTime;
        this.triggerCount = triggerCount;
        this.payload = payload;
        this.maxTriggers = maxTriggers;
        this.eventTimestamp = eventTimestamp;
        this.eventPayload = eventPayload;
        this.filterName = filterName;
        this.triggerIntervalMs = triggerIntervalMs;
        this.triggerPriority = triggerPriority;
        this.lastActivity = lastActivity;
    }

}
