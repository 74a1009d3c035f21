/*
 * Builder for DeviceProfile2, seeded from its default instance; the byte argument is ignored.
 */
package app.network;

public final class DeviceProfileBuilder2 extends GeneratedBuilder {
    DeviceProfileBuilder2(byte b) {
        this();
    }

    private DeviceProfileBuilder2() {
        super(DeviceProfile2.defaultInstance);
    }
}
