/*
 * ExtraBuilder only seeds itself with Metrics2.defaultInstance; it has no setters.
 */
package app.network;

public final class ExtraBuilder extends GeneratedBuilder {
    private ExtraBuilder() {
        super(Metrics2.defaultInstance);
    }

    ExtraBuilder(byte marker) {
        this();
    }
}
