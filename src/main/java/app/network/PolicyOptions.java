/*
 * Message class with a LocationInfo, a converter starting as Converters.IDENTITY, and a bit field.
 * Its default instance is registered when the class loads. asInterface answers numbered requests
 * with that instance, new PolicyOptions, new PolicyBuilder objects, a layout naming
 * StatsRecord.class, or a parser built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PolicyOptions extends GeneratedMessageLite {

    private PolicyOptions() {}

    static final PolicyOptions DEFAULT_INSTANCE;
    static {
        PolicyOptions instance = new PolicyOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PolicyOptions.class, instance);
    }

    private int bitField0;
    private LocationInfo location;
    private Converter converter = Converters.IDENTITY;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        // Ops count from one: op 6 gives tag 5 and returns DEFAULT_INSTANCE, while op 2 has no
        // case and throws.
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",

                    "",

                    StatsRecord.class,
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new PolicyOptions();
            case 4: return new PolicyBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock catches a parser installed by another thread
                    // between the first check and taking the lock.
                    synchronized (PolicyOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw null;
        }
    }
}
