/*
 * Message type with a boolean, a priority, two long fields and a nested Flags2, registered once
 * with aMt through a shared DEFAULT_INSTANCE. asInterface chooses by op code among that instance,
 * new instances, NetworkSettingsBuilder builders, an aNd field table or a shared parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class NetworkSettings extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final NetworkSettings DEFAULT_INSTANCE = new NetworkSettings();

    private int bitField0_;
    private boolean enabled_;
    private int priority_;
    private long interval_;
    private long timeoutMillis_;
    private Flags2 host_;

    static {
        aMt.RemoteActionCompatParcelizer(NetworkSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from this class: DEFAULT_INSTANCE and op code 4.
     */
    private NetworkSettings() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        // Subtracting one maps op 6 to case 5, which returns the shared default, and op 5 to case
        // 4, which returns a new builder.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NetworkSettings();
            case 4:
                return new NetworkSettingsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkSettings.class) {
                        // Read again under the lock so racing threads store only one aMm.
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
