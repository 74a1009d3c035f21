/*
 * Client-side binder proxy that turns each service call into a Parcel transaction on the wrapped
 * IBinder, under the interface descriptor given to ProxyBase. Each transacting method follows one
 * pattern: obtain a parcel, write the arguments in a fixed order and call transact with a fixed
 * code. Each method returns void, so results reach the caller only through callback binders
 * written into the parcel. The service reads fields by position, so both the write order and the
 * code must match what it expects.
 */
package app.network;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public final class AppMeasurementServiceProxy extends ProxyBase implements AnalyticsService {
    AppMeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }
    @Override
    public final void beginAdUnitExposure(String adUnitId, long timestamp) {
        // Writes the ad unit id, then the timestamp. Parcel fields are read back by position, so
        // swapping these writes would misread the data. endAdUnitExposure uses the same layout
        // under a different code.
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        transact(23, data);
    }
    @Override
    public final void clearConditionalUserProperty(String name, String eventName, Bundle eventParams) {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(eventName);
        ParcelUtils2.writeParcelable(data, eventParams);
        transact(9, data);
    }
    @Override
    public final void clearMeasurementEnabled(long timestamp) {
        throw null;
    }
    @Override
    public final void endAdUnitExposure(String adUnitId, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        transact(24, data);
    }
    @Override
    public final void generateEventId(ResultCallback3 callback) {
        // Only the callback binder is sent. The generated id comes back later through that
        // callback, because this method returns nothing.
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        transact(22, data);
    }
    @Override
    public final void getAppInstanceId(ResultCallback3 callback) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        transact(20, data);
    }
    @Override
    public final void getCachedAppInstanceId(ResultCallback3 callback) {
        // Same single-callback layout as getAppInstanceId. Only the transaction code tells the
        // service which value to return, so these codes must stay distinct.
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        transact(19, data);
    }
    @Override
    public final void getConditionalUserProperties(String origin, String prefix, ResultCallback3 callback) {
        // Writes origin, then prefix, then the callback. Both strings have the same type, so
        // swapping them would still compile but send the wrong query.
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(prefix);
        ParcelUtils2.writeInterface(data, callback);
        transact(10, data);
    }
    @Override
    public final void getCurrentScreenClass(ResultCallback3 callback) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        transact(17, data);
    }
    @Override
    public final void getCurrentScreenName(ResultCallback3 callback) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        transact(16, data);
    }
    @Override
    public final void getGmpAppId(ResultCallback3 callback) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        transact(21, data);
    }
    @Override
    public final void getMaxUserProperties(String origin, ResultCallback3 callback) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        ParcelUtils2.writeInterface(data, callback);
        transact(6, data);
    }
    @Override
    public final void getSessionId(ResultCallback3 callback) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        transact(46, data);
    }
    @Override
    public final void getTestFlag(ResultCallback3 callback, int type) {
        // The callback is written before the int type, which is the reverse of the Java argument
        // order. This parcel layout does not follow the signature.
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, callback);
        data.writeInt(type);
        transact(38, data);
    }
    @Override
    public final void getUserProperties(String origin, String prefix, boolean includeInternal, ResultCallback3 callback) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(prefix);
        int initToken = ParcelUtils2.initToken;
        // The boolean travels as an int placed between the prefix and the callback. For example,
        // includeInternal false writes origin, prefix, 0, callback.
        data.writeInt(includeInternal ? 1 : 0);
        ParcelUtils2.writeInterface(data, callback);
        transact(5, data);
    }
    @Override
    public final void initForTests(Map map) {
        throw null;
    }
    @Override
    public final void initialize(IObjectWrapper context, InitParams initParams, long timestamp) {
        // The context goes as a binder interface and the init parameters as a parcelable.
        // initializeWithElapsedTime uses the same layout with the elapsed time appended after the
        // timestamp, under its own code.
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, context);
        ParcelUtils2.writeParcelable(data, initParams);
        data.writeLong(timestamp);
        transact(1, data);
    }
    @Override
    public final void initializeWithElapsedTime(IObjectWrapper context, InitParams initParams, long timestamp, long elapsedTime) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, context);
        ParcelUtils2.writeParcelable(data, initParams);
        data.writeLong(timestamp);
        data.writeLong(elapsedTime);
        transact(60, data);
    }
    @Override
    public final void isDataCollectionEnabled(ResultCallback3 callback) {
        throw null;
    }
    @Override
    public final void logEvent(String origin, String name, Bundle params, boolean persistent, boolean realtime, long timestamp) {
        throw null;
    }
    @Override
    public final void logEventAndBundle(String origin, String name, Bundle params, ResultCallback3 callback, long timestamp) {
        throw null;
    }
    @Override
    public final void logEventWithElapsedTime(String origin, String name, Bundle params, boolean persistent, boolean realtime, long timestamp, long elapsedTime) {
        // Seven fields in signature order: two strings, the params bundle, two booleans as ints,
        // then wall-clock and elapsed times. For example, persistent true and realtime false write
        // 1 then 0 before the two longs.
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils2.writeParcelable(data, params);
        data.writeInt(persistent ? 1 : 0);
        data.writeInt(realtime ? 1 : 0);
        data.writeLong(timestamp);
        data.writeLong(elapsedTime);
        transact(59, data);
    }
    @Override
    public final void logHealthData(int level, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) {
        Parcel data = obtainParcel();
        data.writeInt(5);
        data.writeString(message);
        ParcelUtils2.writeInterface(data, first);
        ParcelUtils2.writeInterface(data, second);
        ParcelUtils2.writeInterface(data, third);
        transact(33, data);
    }
    @Override
    public final void onActivityCreated(IObjectWrapper activity, Bundle savedState, long timestamp) {
        throw null;
    }
    @Override
    public final void onActivityCreatedByScionActivityInfo(ActivityWrapper activityWrapper, Bundle savedState, long timestamp) {
        // The activity is sent as an ActivityWrapper parcelable rather than an object wrapper
        // binder. The saved-state bundle follows, and ActivityCreatedTask passes it as null when
        // the activity had no saved state.
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        ParcelUtils2.writeParcelable(data, savedState);
        data.writeLong(timestamp);
        transact(53, data);
    }
    @Override
    public final void onActivityDestroyed(IObjectWrapper activity, long timestamp) {
        throw null;
    }
    @Override
    public final void onActivityDestroyedByScionActivityInfo(ActivityWrapper activityWrapper, long timestamp) {
        // Destroyed, paused, resumed, started and stopped all share this wrapper-then-timestamp
        // layout and differ only in code. A wrong code would report the wrong lifecycle state.
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        data.writeLong(timestamp);
        transact(54, data);
    }
    @Override
    public final void onActivityPaused(IObjectWrapper activity, long timestamp) {
        throw null;
    }
    @Override
    public final void onActivityPausedByScionActivityInfo(ActivityWrapper activityWrapper, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        data.writeLong(timestamp);
        transact(55, data);
    }
    @Override
    public final void onActivityResumed(IObjectWrapper activity, long timestamp) {
        throw null;
    }
    @Override
    public final void onActivityResumedByScionActivityInfo(ActivityWrapper activityWrapper, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        data.writeLong(timestamp);
        transact(56, data);
    }
    @Override
    public final void onActivitySaveInstanceState(IObjectWrapper activity, ResultCallback3 callback, long timestamp) {
        throw null;
    }
    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(ActivityWrapper activityWrapper, ResultCallback3 callback, long timestamp) {
        // The callback sits between the wrapper and the timestamp. It is the only way any result
        // can come back, since the method itself returns nothing.
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        ParcelUtils2.writeInterface(data, callback);
        data.writeLong(timestamp);
        transact(57, data);
    }
    @Override
    public final void onActivityStarted(IObjectWrapper activity, long timestamp) {
        throw null;
    }
    @Override
    public final void onActivityStartedByScionActivityInfo(ActivityWrapper activityWrapper, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        data.writeLong(timestamp);
        transact(51, data);
    }
    @Override
    public final void onActivityStopped(IObjectWrapper activity, long timestamp) {
        throw null;
    }
    @Override
    public final void onActivityStoppedByScionActivityInfo(ActivityWrapper activityWrapper, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        data.writeLong(timestamp);
        transact(52, data);
    }
    @Override
    public final void performAction(Bundle params, ResultCallback3 callback, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, params);
        ParcelUtils2.writeInterface(data, callback);
        data.writeLong(timestamp);
        transact(32, data);
    }
    @Override
    public final void registerOnMeasurementEventListener(EventForwarder listener) {
        // Sends the listener as a binder so the service can call back into this process.
        // setEventInterceptor and unregisterOnMeasurementEventListener use the same single-binder
        // layout, and only their codes tell them apart.
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, listener);
        transact(35, data);
    }
    @Override
    public final void resetAnalyticsData(long timestamp) {
        Parcel data = obtainParcel();
        data.writeLong(timestamp);
        transact(12, data);
    }
    @Override
    public final void resetAnalyticsDataWithElapsedTime(long timestamp, long elapsedTime) {
        // Same as resetAnalyticsData, but the elapsed time is added after the wall-clock time
        // under its own code.
        Parcel data = obtainParcel();
        data.writeLong(timestamp);
        data.writeLong(elapsedTime);
        transact(61, data);
    }
    @Override
    public final void retrieveAndUploadBatches(BatchCallback batchCallback) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, batchCallback);
        transact(58, data);
    }
    @Override
    public final void setConditionalUserProperty(Bundle property, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, property);
        data.writeLong(timestamp);
        transact(8, data);
    }
    @Override
    public final void setConsent(Bundle consent, long timestamp) {
        throw null;
    }
    @Override
    public final void setConsentThirdParty(Bundle consent, long timestamp) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, consent);
        data.writeLong(timestamp);
        transact(45, data);
    }
    @Override
    public final void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        throw null;
    }
    @Override
    public final void setCurrentScreenByScionActivityInfo(ActivityWrapper activityWrapper, String screenName, String screenClass, long timestamp) {
        // Screen name comes before screen class. Both are Strings, so a swap would compile and
        // each value would be recorded under the other's meaning.
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, activityWrapper);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeLong(timestamp);
        transact(50, data);
    }
    @Override
    public final void setDataCollectionEnabled(boolean enabled) {
        Parcel data = obtainParcel();
        int initToken = ParcelUtils2.initToken;
        data.writeInt(enabled ? 1 : 0);
        transact(39, data);
    }
    @Override
    public final void setDefaultEventParameters(Bundle params) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, params);
        transact(42, data);
    }
    @Override
    public final void setEventInterceptor(EventForwarder interceptor) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, interceptor);
        transact(34, data);
    }
    @Override
    public final void setInstanceIdProvider(InstanceIdCallback instanceIdCallback) {
        throw null;
    }
    @Override
    public final void setMeasurementEnabled(boolean enabled, long timestamp) {
        Parcel data = obtainParcel();
        int initToken = ParcelUtils2.initToken;
        // For example, setMeasurementEnabled(true, 1000) writes int 1, then long 1000, before
        // transacting.
        data.writeInt(enabled ? 1 : 0);
        data.writeLong(timestamp);
        transact(11, data);
    }
    @Override
    public final void setMinimumSessionDuration(long duration) {
        throw null;
    }
    @Override
    public final void setSessionTimeoutDuration(long duration) {
        Parcel data = obtainParcel();
        // The duration is sent as given, with no range check here, so zero or negative values
        // reach the service unchanged.
        data.writeLong(duration);
        transact(14, data);
    }
    @Override
    public final void setSgtmDebugInfo(Intent intent) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, intent);
        transact(48, data);
    }
    @Override
    public final void setUserId(String userId, long timestamp) {
        Parcel data = obtainParcel();
        // Parcel.writeString accepts null, so a null userId is encoded as a null string rather
        // than failing here.
        data.writeString(userId);
        data.writeLong(timestamp);
        transact(7, data);
    }
    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper value, boolean persist, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils2.writeInterface(data, value);
        data.writeInt(persist ? 1 : 0);
        data.writeLong(timestamp);
        transact(4, data);
    }
    @Override
    public final void unregisterOnMeasurementEventListener(EventForwarder listener) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeInterface(data, listener);
        transact(36, data);
    }
}
