/*
 * Describes a message whose one instance field is a Converter, and whose schema info names
 * Telemetry.class. The default instance is built and registered when the class loads. asInterface
 * hands the runtime, per operation code, that default, a new Envelope, a FreeBuilder, the schema
 * info or a parser made on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Envelope extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Envelope DEFAULT_INSTANCE = new Envelope();

    static {
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    private Converter logger = Converters.EMPTY;

    private Envelope() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Shifted by one: i == 1 selects case 0; i == 2 and codes outside 1 to 7 fall to throw
        // null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Telemetry.class});
            case 3:
                return new Envelope();
            case 4:
                return new FreeBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock stores at most one LazyParser;
                // later calls return it with one volatile read.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        result = logs;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            logs = result;
                        }
                    }
                }

                return result;
            default:
                throw null;
        }
    }
}
