/*
 * Builder seeded with DeviceProfile.DEFAULT_INSTANCE; its private constructor always throws after
 * super(null).
 */
package app.network;

public final class DeviceProfileBuilder extends GeneratedBuilder {

    DeviceProfileBuilder(byte build) {
        super(DeviceProfile.DEFAULT_INSTANCE);
    }

    private DeviceProfileBuilder() {
        super(null);
        if (true) {
            throw null;
        } else {
            return;
        }
    }
}
