/*
 * Message type with two long fields and one int field, registered once with aMt via
 * DEFAULT_INSTANCE. asInterface serves runtime requests by op code: that shared instance, new
 * instances, TimeoutSettingsBuilder builders, an aNd field table or a parser created on first use.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class TimeoutSettings extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final TimeoutSettings DEFAULT_INSTANCE = new TimeoutSettings();

    private int bitField0_;
    private long writeMs_;
    private long readMs_;
    private int connectMs_;

    static {
        aMt.RemoteActionCompatParcelizer(TimeoutSettings.class, DEFAULT_INSTANCE);
    }

    private TimeoutSettings() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        // Op 3 maps to case 2 and builds the field table; op 4 maps to case 3 and returns a fresh
        // TimeoutSettings.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimeoutSettings();
            case 4:
                return new TimeoutSettingsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeoutSettings.class) {
                        // The lock plus this re-read let one thread create the aMm while waiting
                        // threads reuse it.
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
