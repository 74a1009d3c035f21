package app.network;

public final class VehicleStatusBuilder extends GeneratedBuilder<VehicleStatus, VehicleStatusBuilder> {
    VehicleStatusBuilder(byte b) {
        this();
    }

    private VehicleStatusBuilder() {
        super(VehicleStatus.defaultInstance);
    }
}
