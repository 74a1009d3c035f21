/*
 * Times an API call and reports its outcome as TelemetryData through a ConfigSource. create runs
 * before the call: it applies the source, config and per-session throttle gates, returns null when
 * any gate rejects, and records start times only for sampled calls. onComplete runs when the Task
 * finishes and applies the same gates again against the current state. It then turns the result
 * into status and error codes and hands the record to ConfigSource.report. findPolicy is the
 * throttle check that both use.
 */
package app.network;

import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class TelemetryCompleteListener implements OnCompleteListener {
    private final ConfigSource source;
    private final int requestCode;
    private final AccountScopeKey key;
    private final long startMillis;
    private final long startElapsed;

    static TelemetryCompleteListener create(ConfigSource source, int requestCode, AccountScopeKey key) {
        if (source.isEnabled()) {
            ConfigEntry config = ConfigRegistry.getInstance().getConfig();
            boolean isSampled = true;
            // When there is no config entry, the session and policy checks are skipped and the
            // call counts as sampled.
            if (config != null) {
                if (!config.isEnabled()) {
                    return null;
                }
                isSampled = config.isSampled();
                CallContext session = source.getSession(key);
                if (session != null) {
                    if (!(session.getCallback() instanceof SignInCallbacks)) {
                        return null;
                    }
                    SignInCallbacks callback = (SignInCallbacks) session.getCallback();
                    // Only requested, non-cached callbacks are throttled. All other sessions keep
                    // the sampling flag from the config.
                    if (callback.isRequested() && !callback.isCached()) {
                        ThrottlePolicy policy = findPolicy(session, callback, requestCode);
                        if (policy == null) {
                            return null;
                        }
                        // The session is marked used only here, after a policy passes. onComplete
                        // runs findPolicy again without marking.
                        session.markUsed();
                        isSampled = policy.isSampled();
                    }
                }
            }
            long elapsedRealtime = 0L;
            // Unsampled listeners store 0 for both times. onComplete reads that through
            // startMillis > 0 as not sampled.
            long currentTimeMillis = isSampled ? System.currentTimeMillis() : 0;
            if (isSampled) {
                elapsedRealtime = SystemClock.elapsedRealtime();
            }
            return new TelemetryCompleteListener(source, requestCode, key, currentTimeMillis, elapsedRealtime, null, null);
        }
        return null;
    }

    private static ThrottlePolicy findPolicy(CallContext session, SignInCallbacks callback, int requestCode) {
        ThrottlePolicy policy = callback.getPolicy();
        if (policy == null || !policy.isEnabled()) {
            return null;
        }
        // An allow list, when present, takes precedence over the block list.
        int[] allowedCodes = policy.getAllowedCodes();
        if (allowedCodes != null) {
            if (!ArrayUtils.contains(allowedCodes, requestCode)) {
                return null;
            }
        } else {
            int[] blockedCodes = policy.getBlockedCodes();
            if (blockedCodes != null && ArrayUtils.contains(blockedCodes, requestCode)) {
                return null;
            }
        }
        // The session count must be strictly below the policy limit. With a limit of 3, counts 0
        // to 2 pass and a count of 3 returns null.
        if (session.getCount() < policy.getLimit()) {
            return policy;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        if (this.source.isEnabled()) {
            ConfigEntry config = ConfigRegistry.getInstance().getConfig();
            if (config == null || config.isEnabled()) {
                CallContext session = this.source.getSession(this.key);
                if (session != null && (session.getCallback() instanceof SignInCallbacks)) {
                    SignInCallbacks callback = (SignInCallbacks) session.getCallback();
                    // A zero startMillis, which create stores for unsampled calls, keeps sampling
                    // off whatever the config says.
                    boolean sampled = this.startMillis > 0;
                    int eventCode = callback.getEventCode();
                    int maxRetries;
                    int frequency;
                    int sampleRate;
                    if (config != null) {
                        sampled &= config.isSampled();
                        frequency = config.getFrequency();
                        sampleRate = config.getSampleRate();
                        maxRetries = config.getMaxRetries();
                        if (callback.isRequested() && !callback.isCached()) {
                            ThrottlePolicy policy = findPolicy(session, callback, this.requestCode);
                            if (policy == null) {
                                return;
                            }
                            // In this branch the config's sampling flag is dropped: only the
                            // policy flag and the stored start time count. The policy limit also
                            // replaces the config sample rate.
                            sampled = policy.isSampled() && this.startMillis > 0;
                            sampleRate = policy.getLimit();
                        }
                    } else {
                        maxRetries = 0;
                        sampleRate = 100;
                        frequency = 5000;
                    }
                    int statusCode;
                    int errorCode;
                    // The codes come out as 0/0 on success and 100/-1 when asInterface is true. An
                    // ApiException gives its status code and connection result code, or -1 when
                    // there is no connection result. Any other exception gives 101/-1.
                    if (task.isSuccessful()) {
                        statusCode = 0;
                        errorCode = 0;
                    } else if (task.asInterface()) {
                        statusCode = 100;
                        errorCode = -1;
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            Status status = ((ApiException) exception).getStatus();
                            statusCode = status.getStatusCode();
                            StatusInfo statusInfo = status.getConnectionResult();
                            errorCode = statusInfo != null ? statusInfo.getCode() : -1;
                        } else {
                            statusCode = 101;
                            errorCode = -1;
                        }
                    }
                    long startTime;
                    long endTime;
                    int elapsedMillis;
                    if (sampled) {
                        startTime = this.startMillis;
                        long startElapsedTime = this.startElapsed;
                        endTime = System.currentTimeMillis();
                        // The duration is taken from elapsedRealtime, so changes to the wall clock
                        // do not skew it. The int cast wraps for spans longer than about 24.8
                        // days.
                        elapsedMillis = (int) (SystemClock.elapsedRealtime() - startElapsedTime);
                    } else {
                        startTime = 0L;
                        endTime = 0L;
                        // Unsampled reports carry zero start and end times and a duration of -1.
                        elapsedMillis = -1;
                    }
                    ConfigSource configSource = this.source;
                    // The record, retry count, frequency and sample rate go to the same
                    // ConfigSource whose isEnabled gated this listener.
                    configSource.report(new TelemetryData(this.requestCode, statusCode, errorCode, startTime, endTime, null, null, eventCode, elapsedMillis), maxRetries, frequency, sampleRate);
                }
            }
        }
    }

    // The two strings are accepted but not stored.
    TelemetryCompleteListener(ConfigSource source, int requestCode, AccountScopeKey key, long startMillis, long startElapsed, String label, String detail) {
        this.source = source;
        this.requestCode = requestCode;
        this.key = key;
        this.startMillis = startMillis;
        this.startElapsed = startElapsed;
    }
}
