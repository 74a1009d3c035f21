/*
 * Message type with four int fields, registered once with aMt through DEFAULT_INSTANCE.
 * asInterface answers runtime requests by op code with that instance, new instances,
 * SyncSettingsBuilder builders, an aNd field table or a shared parser. AppConfig2's field table
 * names this class.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class SyncSettings extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final SyncSettings DEFAULT_INSTANCE = new SyncSettings();

    private int bitField0_;
    private int interval_;
    private int batchSize_;
    private int maxRetries_;
    private int concurrency_;

    static {
        // Follows DEFAULT_INSTANCE because static initializers run in textual order, so
        // registration gets a non-null instance.
        aMt.RemoteActionCompatParcelizer(SyncSettings.class, DEFAULT_INSTANCE);
    }

    private SyncSettings() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table carries IntervalVerifier and BatchSizeVerifier instances among its
                // entries and is wrapped with DEFAULT_INSTANCE.
                Object[] objects = new Object[]{"", "", IntervalVerifier.INSTANCE, "", BatchSizeVerifier.INSTANCE, "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SyncSettings();
            case 4:
                return new SyncSettingsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncSettings.class) {
                        // Checked again under the lock so racing first calls store one aMm.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new aMm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
