/*
 * Describes a message whose one instance field is a Converter, with Measurement.class named in its
 * schema info. One DEFAULT_INSTANCE is built and registered at class load, and asInterface answers
 * the runtime's operation codes with that default, a new Batch4, a BatchBuilder3 started from it,
 * the schema info, or a parser built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Batch4 extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Batch4 DEFAULT_INSTANCE = new Batch4();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        GeneratedMessageLite.registerDefaultInstance(Batch4.class, DEFAULT_INSTANCE);
    }

    private Converter earliest = Converters.EMPTY;

    private Batch4() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Codes are shifted by one: i == 1 reaches case 0 and i == 7 the parser; i == 2 and any
        // code outside 1 to 7 reach throw null, which throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Measurement.class});
            case 3:
                return new Batch4();
            case 4:
                return new BatchBuilder3((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without a lock and checked again under the class
                // lock, so at most one LazyParser is ever stored.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Batch4.class) {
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
