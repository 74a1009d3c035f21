/*
 * Protobuf-lite message that wraps one nested payload message and reaches the runtime only through
 * its dispatch method. Class loading builds the shared default instance and registers it. The
 * dispatch then answers numbered requests with an initialized flag, schema info, a fresh instance,
 * a builder, the default instance, or a parser that is created lazily and shared by all callers.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ContainerRecord
        extends GeneratedMessageLite {
    static final ContainerRecord DEFAULT_INSTANCE = new ContainerRecord();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private FlagsMessage4 payload;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static members initialize in textual
        // order; if it came first, it would register null.
        GeneratedMessageLite.registerDefaultInstance(ContainerRecord.class, DEFAULT_INSTANCE);
    }

    private ContainerRecord() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        // The request code is shifted down by one, so n = 3 selects case 2 and n = 7 leaves the
        // switch for the parser code.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] arrn = new Object[]{"", ""};
                ContainerRecord containerRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(containerRecord, "", arrn);
            }
            case 3: {
                return new ContainerRecord();
            }
            case 4: {
                return new OptionalMessageBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (ContainerRecord.class) {
                localParser = parser;
                if (localParser == null) {
                    localParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = localParser;
                }
            }
        }
        return localParser;
    }
}
