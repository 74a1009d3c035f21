/*
 * Describes a message with six Converter fields, an int digest and a bit mask, each Converter
 * starting at Converters.EMPTY. Its schema info mixes string entries with
 * ReportEnumVerifier.INSTANCE and six record classes. One DEFAULT_INSTANCE is created and
 * registered at class load. asInterface answers each operation code with that default, a new
 * Report2, a ReportBuilder4 started from it, the schema info or a parser built on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Report2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Report2 DEFAULT_INSTANCE = new Report2();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // registered.
        GeneratedMessageLite.registerDefaultInstance(Report2.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private Converter customRecords = Converters.EMPTY;
    private Converter revision = Converters.EMPTY;
    private int digest;
    private Converter fingerprint = Converters.EMPTY;
    private Converter instances = Converters.EMPTY;
    private Converter playlists = Converters.EMPTY;
    private Converter records = Converters.EMPTY;

    private Report2() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Codes are shifted by one, so i == 3 builds the schema info; i == 2 and codes outside 1
        // to 7 reach throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Fifteen entries: eight strings, ReportEnumVerifier.INSTANCE third, then the six
                // record classes, each after a string; the six classes match the six Converter
                // fields in count. A new RawMessageInfo is built on every such call.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                ReportEnumVerifier.INSTANCE,
                                "",
                                CounterRecord2.class,
                                "",
                                EntryRecord.class,
                                "",
                                EntryRecord2.class,
                                "",
                                CounterRecord.class,
                                "",
                                CustomRecord.class,
                                "",
                                ReportRecord.class
                        }
                );
            case 3:
                return new Report2();
            case 4:
                return new ReportBuilder4((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and rechecked under the class lock,
                // so at most one LazyParser is stored.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Report2.class) {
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
