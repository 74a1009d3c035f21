/*
 * Message type with integer, long, nested Flags2 and two aMy fields, registered once with aMt
 * through its shared DEFAULT_INSTANCE. asInterface answers runtime requests by op code, handing
 * out that instance, new copies, CacheSettingsBuilder builders, a field table or a lazily built
 * shared parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMs;
import app.network.aMt;
import app.network.aMy;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class CacheSettings extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final CacheSettings DEFAULT_INSTANCE = new CacheSettings();

    private int bitField0_;
    private int flags_;
    private long timestamp_;
    private long duration_;
    private int offset_;
    private int count_;
    private Flags2 channel_;
    /**
     * Both start as the shared aMs.asBinder value, so a fresh instance holds no null here.
     */
    private aMy domain_ = aMs.asBinder;
    private aMy key_ = aMs.asBinder;

    static {
        aMt.RemoteActionCompatParcelizer(CacheSettings.class, DEFAULT_INSTANCE);
    }

    private CacheSettings() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ModeVerifier5 in this table accepts only values 0 through 3; the table is
                // wrapped with DEFAULT_INSTANCE in an aNd.
                Object[] objects = new Object[]{"", "", ModeVerifier5.INSTANCE, "", "", "", "", "", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CacheSettings();
            case 4:
                return new CacheSettingsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheSettings.class) {
                        // Checked again while holding the lock, so concurrent first calls store a
                        // single aMm instead of each creating one.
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
