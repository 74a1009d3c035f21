/*
 * Describes a message whose one instance field is a Converter, with MetricsRecord.class named in
 * its schema info. The default instance is created and registered when the class loads. For each
 * operation code asInterface returns that default, a new Label2, a LabelBuilder2 started from it,
 * the schema info or a parser built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Label2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Label2 DEFAULT_INSTANCE = new Label2();

    static {
        GeneratedMessageLite.registerDefaultInstance(Label2.class, DEFAULT_INSTANCE);
    }

    private Converter records = Converters.EMPTY;

    private Label2() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Minus one shifts the codes: i == 6 returns the default; i == 2 and codes outside 1 to 7
        // reach throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", MetricsRecord.class});
            case 3:
                return new Label2();
            case 4:
                return new LabelBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read then locked recheck: only the first thread to find the field null
                // under the lock creates and stores a LazyParser.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Label2.class) {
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
