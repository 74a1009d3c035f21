/*
 * Message with many fields: a nested MetadataMessage, strings, two lists, a version number, flags,
 * an OptionValue, a LatLng2 and a bit field. One DEFAULT_INSTANCE created at class load serves
 * newBuilder and the asInterface switch. The switch also returns fresh instances, ModuleBuilder
 * builders and a single lazily built parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class SessionMessage2
extends aMt {
    /**
     * The constructor sets no default for metadata, payload or signature, so they stay null until
     * assigned.
     */
    MetadataMessage metadata;
    private boolean enabled;
    String name;
    ProtobufList tags;
    ProtobufList options;
    int version;
    boolean active;
    String label;
    String description;
    String source;
    private boolean closed;
    int bitField;
    OptionValue payload;
    LatLng2 signature;
    static final SessionMessage2 DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;

    static {
        DEFAULT_INSTANCE = new SessionMessage2();
        aMt.RemoteActionCompatParcelizer(SessionMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Strings start empty and both lists start as the static aNg.asInterface value. Numeric and
     * boolean fields keep the Java defaults of 0 and false.
     */
    private SessionMessage2() {
        this.name = "";
        this.tags = aNg.asInterface;
        this.options = aNg.asInterface;
        this.label = "";
        this.description = "";
        this.source = "";
    }

    /**
     * The cast matches case 4 of the switch, which creates a ModuleBuilder.
     */
    public static ModuleBuilder newBuilder() {
        return (ModuleBuilder)DEFAULT_INSTANCE.invoke();
    }

    // Runtime operations selected by method number; unknown numbers throw
    @Override
    protected final Object asInterface(int method, Object arg) {
        // Offset by one: method 4 returns a new empty SessionMessage2 and method 6 the shared
        // default. Method 2 and any number above 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SessionMessage2();
            case 4:
                return new ModuleBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Checked once without the lock and again inside it, so a parser is created only
                // when both reads find the field empty.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage2.class) {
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
