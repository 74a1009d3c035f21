/*
 * Package-private immutable record that keeps a TelemetryData together with an attempt number, a
 * start time in milliseconds and a priority.
 */
package app.network;

final class PendingRequest {
    final TelemetryData data;
    final int attempt;
    final long startTimeMillis;
    final int priority;

    PendingRequest(TelemetryData telemetryData, int i, long startTimeMillis, int priority) {
        this.data = telemetryData;
        this.attempt = i;
        this.startTimeMillis = startTimeMillis;
        this.priority = priority;
    }
}
