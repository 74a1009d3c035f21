/*
 * Message with an id and a name, whose default instance is registered when the class loads.
 * newBuilder asks that default instance for a builder and casts it to NamedRecordBuilder, which
 * dispatch supplies. Because flags and name are package-visible, that builder writes them
 * directly.
 */
package app.network;

import com.google.protobuf.Parser;

public final class NamedRecord extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final NamedRecord instance = new NamedRecord();
    /**
     * Bit 2 marks name as set; NamedRecordBuilder.setName turns it on.
     */
    int flags;
    private int id;
    /**
     * Initialized to a non-null value, so reading an unset name never gives null.
     */
    String name = "";

    static {
        registerDefaultInstance(NamedRecord.class, instance);
    }

    private NamedRecord() {
    }

    public static NamedRecordBuilder newBuilder() {
        // The cast holds because dispatch returns a NamedRecordBuilder for code 5.
        return (NamedRecordBuilder) instance.createBuilder();
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // The codes follow the same 1-based scheme as the other messages in this package; only the
        // builder type differs.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", ""};
                NamedRecord instance = NamedRecord.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new NamedRecord();
            case 4:
                return new NamedRecordBuilder((byte) 0);
            case 5:
                return NamedRecord.instance;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (NamedRecord.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(NamedRecord.instance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }
}
