/*
 * Builder started from Telemetry.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class TelemetryBuilder extends Builder {
    private TelemetryBuilder() {
        super(Telemetry.DEFAULT_INSTANCE);
    }

    TelemetryBuilder(byte marker) {
        this();
    }
}
