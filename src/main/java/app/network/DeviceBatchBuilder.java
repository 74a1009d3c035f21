/*
 * Builder for DeviceBatch, starting from its registered default instance.
 */
package app.network;

public final class DeviceBatchBuilder extends GeneratedBuilder {
    DeviceBatchBuilder(byte b) {
        this();
    }

    private DeviceBatchBuilder() {
        super(DeviceBatch.defaultInstance);
    }
}
