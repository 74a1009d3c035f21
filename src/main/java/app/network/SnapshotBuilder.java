/*
 * Builder for FlagSnapshot, created from FlagSnapshot.DEFAULT_INSTANCE.
 */
package app.network;

public final class SnapshotBuilder extends Nz {

    SnapshotBuilder(byte[] b) {
        super(FlagSnapshot.DEFAULT_INSTANCE);
    }
}
