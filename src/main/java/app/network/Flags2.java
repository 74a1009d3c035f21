/*
 * Describes a message with two boolean and two int fields plus a bit mask, given five string
 * entries in its schema info. A DEFAULT_INSTANCE is created and registered at class load.
 * asInterface returns, per operation code, that default, a new Flags2, a FlagsBuilder3 started
 * from it, the schema info or a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Flags2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Flags2 DEFAULT_INSTANCE = new Flags2();

    static {
        GeneratedMessageLite.registerDefaultInstance(Flags2.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private boolean flag;
    private boolean horizontal;
    private int offset;
    private int total;

    private Flags2() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // i == 1 maps to case 0 through the minus one; i == 2 and any code outside 1 to 7 reach
        // throw null, which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Flags2();
            case 4:
                return new FlagsBuilder3((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while the volatile field is null, and the recheck inside
                // it keeps a second thread from replacing a stored LazyParser.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Flags2.class) {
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
