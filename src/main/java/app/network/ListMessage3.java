/*
 * Message holding a name string and a list of items, backed by one DEFAULT_INSTANCE created when
 * the class loads. The asInterface switch gives callers that default instance, new empty
 * instances, ListMessageBuilder2 builders and a single lazily built parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ListMessage3
extends aMt {
    String name;
    ProtobufList items;
    static final ListMessage3 DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;

    static {
        DEFAULT_INSTANCE = new ListMessage3();
        aMt.RemoteActionCompatParcelizer(ListMessage3.class, DEFAULT_INSTANCE);
    }

    private ListMessage3() {
        // New instances start with an empty name, and items starts as the static aNg.asInterface
        // value, so no per-instance list is allocated.
        this.name = "";
        this.items = aNg.asInterface;
    }

    // Runtime operations selected by method number; unknown numbers throw
    @Override
    protected final Object asInterface(int method, Object arg) {
        // Numbers are offset by one. Method 3 reaches case 2 and returns an aNd built from
        // DEFAULT_INSTANCE and an array that references CounterMessage2.class. Method 2 falls to
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", CounterMessage2.class};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ListMessage3();
            case 4:
                return new ListMessageBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local. When it is null, the class lock is
                // taken and the field is checked again, so concurrent first calls still share one
                // parser.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage3.class) {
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
