/*
 * Protobuf-lite message holding a start time, an end time and a mode, as two longs and an int, and
 * embedded by NestedRecord as a field. The class registers its default instance on load.
 * asInterface returns, by request code, the schema info, new instances, a TimingRecord3Builder,
 * the default, or a parser that is built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimingRecord3
        extends GeneratedMessageLite {
    static final TimingRecord3 DEFAULT_INSTANCE = new TimingRecord3();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private long endTime;
    private int mode;
    private long startTime;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingRecord3.class, DEFAULT_INSTANCE);
    }

    private TimingRecord3() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Includes EnumVerifierUpTo3.INSTANCE, which accepts 0 to 3 and rejects, for
                // example, 4.
                Object[] arrn = new Object[]{"", "", EnumVerifierUpTo3.INSTANCE, "", ""};
                TimingRecord3 timingRecord3 = DEFAULT_INSTANCE;
                return new RawMessageInfo(timingRecord3, "", arrn);
            }
            case 3: {
                return new TimingRecord3();
            }
            case 4: {
                return new TimingRecord3Builder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (TimingRecord3.class) {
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
