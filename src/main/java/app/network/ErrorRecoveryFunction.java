/*
 * Turns one specific zzmk status into a fallback ConfigResponse whose only populated part is
 * client metrics stamped with the current wall-clock time, and rethrows any other error unchanged.
 * INSTANCE is the single shared instance, and it holds no state.
 */
package app.network;

import com.google.android.gms.internal.measurement.zzmk;

final class ErrorRecoveryFunction implements bwf {

    static final ErrorRecoveryFunction INSTANCE = new ErrorRecoveryFunction();

    private ErrorRecoveryFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        ConfigResponse m;
        zzmk error = (zzmk) obj;
        // Only status 29514 is recovered from; every other error is rethrown.
        if (error.read() != 29514) {
            throw error;
        }
        AppConfigBuilder builder = ConfigResponse.newBuilder();
        ClientMetricsBuilder metrics = ClientMetrics.newBuilder();
        metrics.setTimestampMillis(System.currentTimeMillis());
        builder.setClientMetrics(metrics);
        m = (ConfigResponse) builder.onConnectionFailed();
        return m;
    }
}
