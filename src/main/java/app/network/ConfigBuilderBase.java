/*
 * Builder that starts from VehicleProfile.defaultInstance and adds no setters of its own.
 */
package app.network;

public final class ConfigBuilderBase extends GeneratedBuilder {
    ConfigBuilderBase(byte marker) {
        super(VehicleProfile.defaultInstance);
    }
}
