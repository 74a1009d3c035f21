/*
 * Builder started from DeviceInfo's default instance, which DeviceInfo returns for op 5.
 */
package app.network;

public final class SessionRecordBuilder extends GeneratedBuilder {

    private SessionRecordBuilder() {
        super(DeviceInfo.DEFAULT_INSTANCE);
    }

    SessionRecordBuilder(byte b) {
        super(DeviceInfo.DEFAULT_INSTANCE);
    }
}
