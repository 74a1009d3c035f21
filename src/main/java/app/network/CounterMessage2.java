/*
 * Message with a bit field and a count. One DEFAULT_INSTANCE is created and passed to
 * aMt.RemoteActionCompatParcelizer when the class loads. The asInterface switch serves that
 * instance, fresh instances, builders and a lazily created parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class CounterMessage2
extends aMt {
    int bitField;
    int count;
    static final CounterMessage2 DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;

    static {
        DEFAULT_INSTANCE = new CounterMessage2();
        aMt.RemoteActionCompatParcelizer(CounterMessage2.class, DEFAULT_INSTANCE);
    }

    private CounterMessage2() {
    }

    // Runtime operations selected by method number; unknown numbers throw
    @Override
    protected final Object asInterface(int method, Object arg) {
        // The argument is shifted down by one: method 1 returns the byte 1, method 4 a new
        // instance, method 5 a builder and method 7 the parser. Method 2 has no case.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CounterMessage2();
            case 4:
                // The builder starts from DEFAULT_INSTANCE through its byte constructor.
                return new CounterMessageBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile field: concurrent first callers recheck
                // inside the class lock, so only one parser is created and then shared.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (CounterMessage2.class) {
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
