/*
 * Describes a message with three int fields and a bit mask, listed in its schema info as four
 * string entries. A DEFAULT_INSTANCE is created and registered at class load. asInterface maps
 * each operation code to that default, a new Counter2, an ActionDetailBuilder, the schema info or
 * a parser created once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Counter2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Counter2 DEFAULT_INSTANCE = new Counter2();

    static {
        GeneratedMessageLite.registerDefaultInstance(Counter2.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private int columnCount;
    private int pageIndex;
    private int rowCount;

    private Counter2() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // i is shifted down by one, so i == 3 gives the schema info; i == 2 or a code outside 1 to
        // 7 reaches throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Counter2();
            case 4:
                return new ActionDetailBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field into a local and rechecking it under the class lock
                // means at most one LazyParser is stored, even under contention.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Counter2.class) {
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
