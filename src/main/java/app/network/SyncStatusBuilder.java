/*
 * Builder around SyncStatus's default instance, returned by SyncStatus dispatcher mode 5.
 */
package app.network;

public final class SyncStatusBuilder extends GeneratedBuilder {
    SyncStatusBuilder(byte unused) {
        super(SyncStatus.defaultInstance);
    }
}
