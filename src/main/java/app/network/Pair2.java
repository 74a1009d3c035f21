/*
 * Message type holding two TimedInfo fields plus a bitField. Its dispatch serves the generic
 * operations: initialized flag, field table, new instance, a PairBuilder2 builder, the default
 * instance, and a parser built lazily once per class.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Pair2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    /**
     * Assigned before the static block below runs, so registration always sees a built instance.
     */
    static final Pair2 defaultInstance = new Pair2();
    int bitField;
    TimedInfo first;
    TimedInfo second;

    static {
        GeneratedMessageLite.registerDefault(Pair2.class, defaultInstance);
    }

    private Pair2() {
    }

    // 0: initialized flag, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
    @Override
    protected final Object dispatch(int method, Object arg) {
        Object created;
        // Method code 1 maps to case 0; code 2 and unknown codes reach default and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new Pair2();
            case 4:
                return new PairBuilder2((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the class: the volatile field is read once, and only
                // on a miss is the lock taken and the field checked again, so a single LazyParser
                // is created and published.
                Parser<aMt> parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Pair2.class) {
                    if (parser == null) {
                        created = new LazyParser(defaultInstance);
                        parser = (Parser<aMt>) created;
                    } else {
                        created = parser;
                    }
                }
                return created;
            default:
                throw null;
        }
    }
}
