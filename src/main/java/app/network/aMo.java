package app.network;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-javalite's GeneratedMessageLite.Builder under the name the builders extend.
 * onConnectionFailed and ensureMutable are copyOnWrite; RemoteActionCompatParcelizer is the
 * message being built (instance).
 */
public abstract class aMo extends GeneratedMessageLite.Builder<aMt, aMo> {
    protected aMt RemoteActionCompatParcelizer;

    protected aMo(aMt defaultInstance) {
        super(defaultInstance);
        RemoteActionCompatParcelizer = instance;
    }

    protected final void onConnectionFailed() {
        copyOnWrite();
        RemoteActionCompatParcelizer = instance;
    }

    protected final void ensureMutable() {
        onConnectionFailed();
    }
}
