/*
 * Message type with an int, three floats, a long and another int, registered with aMt once through
 * DEFAULT_INSTANCE. Requests arrive at asInterface by op code and get that instance, new
 * instances, RenderSettingsBuilder builders, a field table in an aNd, or a parser created once and
 * shared.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class RenderSettings extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final RenderSettings DEFAULT_INSTANCE = new RenderSettings();

    private int bitField0_;
    private int maxTextures_;
    private float brightness_;
    private float scale_;
    private float gamma_;
    private long frameBudget_;
    private int quality_;

    static {
        // Must follow DEFAULT_INSTANCE's initializer, as static initializers run top to bottom;
        // placed earlier, it would register null.
        aMt.RemoteActionCompatParcelizer(RenderSettings.class, DEFAULT_INSTANCE);
    }

    private RenderSettings() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        // Op 1 maps to case 0 and yields the byte 1. Op 2 falls to default and throws a
        // NullPointerException via throw null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RenderSettings();
            case 4:
                return new RenderSettingsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (RenderSettings.class) {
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
