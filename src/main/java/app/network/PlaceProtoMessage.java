/*
 * Message type with many scalar, flag and converter fields and one shared default instance, which
 * a static initializer passes to the inherited RemoteActionCompatParcelizer. The asInterface
 * override serves each per-type operation: the initialized check, the field-layout description,
 * new instances, a stub, the default instance and a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PlaceProtoMessage extends GeneratedMessageLite {
    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * uses it.
     */
    static final PlaceProtoMessage DEFAULT_INSTANCE = new PlaceProtoMessage();
    /**
     * volatile lets the double-checked locking in asInterface publish a fully built parser to
     * other threads.
     */
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private Flags flags;
    private int intA;
    private long longA;
    private int intB;
    private int intC;
    private long longB;
    private long longC;
    private long longD;
    private float floatA;
    private long longE;
    private int intD;

    private boolean boolA;
    private int intE;
    private int intF;
    private int intG;
    private int intH;
    private long longF;
    private Converter converterA = Converters.EMPTY;
    private Converter converterB = Converters.EMPTY;

    static {
        RemoteActionCompatParcelizer(PlaceProtoMessage.class, DEFAULT_INSTANCE);
    }

    private PlaceProtoMessage() {
    }

    // Dispatches on the requested operation code (offset by one).
    @Override
    protected final Object asInterface(int method, Object arg1) {
        // Subtracting one maps method 7 to ordinal 6, the parser case, and method 1 to ordinal 0,
        // which returns byte 1. Any ordinal not handled, including 1, ends in throw null, which
        // raises NullPointerException.
        int ordinal = method - 1;

        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new PlaceProtoMessage();
                }
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            throw null;
                        }
                        // The fast path reads PARSER without locking. Only when it is null does
                        // the synchronized block re-read it and create one LazyParser, so
                        // concurrent callers share a single instance.
                        Parser<aMt> messageSchema = PARSER;
                        if (messageSchema != null) {
                            return messageSchema;
                        }
                        synchronized (PlaceProtoMessage.class) {
                            messageSchema = PARSER;
                            if (messageSchema == null) {
                                messageSchema = new LazyParser(DEFAULT_INSTANCE);
                                PARSER = messageSchema;
                            }
                        }
                        return messageSchema;
                    }
                    return DEFAULT_INSTANCE;
                } else {
                    return new StubMessage((byte) 0);
                }
            } else {
                // Builds the layout description from the default instance and an object table that
                // mixes validator instances with the ScreenConfigMessage class.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RangeCheck0To3.INSTANCE, "", "", StateValidator.INSTANCE, "", FieldSchema.INSTANCE, "", "", "", "", "", "", "", "", ZeroToThreeVerifier.INSTANCE, "", ScreenConfigMessage.class, "", ScreenConfigMessage.class, "", "", "", ""});
            }
        } else {
            return (byte) 1;
        }
    }
}
