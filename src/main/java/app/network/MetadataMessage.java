/*
 * Message with a bit field and an untyped value slot, served through one DEFAULT_INSTANCE set up
 * at class load. newBuilder and the asInterface switch both yield HandlerBuilder2 builders seeded
 * from that instance. The switch also supplies fresh instances and one lazily created parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class MetadataMessage
extends aMt {
    static final MetadataMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    int bitField = 0;
    Object value;

    static {
        DEFAULT_INSTANCE = new MetadataMessage();
        aMt.RemoteActionCompatParcelizer(MetadataMessage.class, DEFAULT_INSTANCE);
    }

    private MetadataMessage() {
    }

    public static HandlerBuilder2 newBuilder() {
        // The result of invoke() is cast to HandlerBuilder2, the same builder type that case 4 of
        // the switch creates.
        return (HandlerBuilder2)DEFAULT_INSTANCE.invoke();
    }

    // Runtime operations selected by method number; unknown numbers throw
    @Override
    protected final Object asInterface(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Besides its strings, this array references the PairMessage3 and DoubleMessage
                // classes.
                Object[] objects = {"", "", PairMessage3.class, DoubleMessage.class};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new MetadataMessage();
            case 4:
                return new HandlerBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Read once, then checked again under the class lock, so racing first callers end
                // up with the same parser.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (MetadataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new aMm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
