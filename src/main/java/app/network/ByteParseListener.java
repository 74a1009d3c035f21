/*
 * Turns one delivered flag-update byte array into a FlagSnapshot each time the registry notifies a
 * SnapshotListener, and reports either the parsed snapshot or the parse failure to that listener.
 */
package app.network;

import com.google.android.gms.internal.measurement.zzaeh;

final class ByteParseListener implements ListenerRegistry.Listener {
    final byte[] bytes;

    ByteParseListener(ByteCallbackAdapter byteCallbackAdapter, byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void notifyListener(Object obj) {
        FlagSnapshot flagSnapshot;
        SnapshotListener snapshotListener = (SnapshotListener) obj;
        byte[] bytes = this.bytes;
        try {
            flagSnapshot = FlagSnapshot.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
        } catch (zzaeh e) {
            // A parse failure goes to onError, and the return skips onSnapshot, so a listener gets
            // exactly one of the two calls.
            snapshotListener.onError(e);
            return;
        }
        snapshotListener.onSnapshot(flagSnapshot);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
