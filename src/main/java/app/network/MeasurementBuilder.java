/*
 * Builder started from Measurement.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class MeasurementBuilder extends Builder {
    private MeasurementBuilder() {
        super(Measurement.DEFAULT_INSTANCE);
    }

    MeasurementBuilder(byte marker) {
        this();
    }
}
