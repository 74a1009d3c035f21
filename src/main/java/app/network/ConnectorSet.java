/*
 * Message type whose default instance is registered when the class loads. Its dispatch method
 * answers numbered requests with the byte 1, the message info, a fresh instance, a
 * ConnectorSetBuilder, the shared default, or a parser that is created on first use. Builders
 * start from instance, so that object must exist before the static block registers it.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ConnectorSet extends GeneratedMessageLite {
    /**
     * Created at most once by the locked double check in dispatch; volatile so that other threads
     * see the finished parser.
     */
    private static volatile Parser<aMt> parser;
    static final ConnectorSet instance = new ConnectorSet();
    private int flags;
    private int version;
    private TimestampedRecord first;
    private TimestampedRecord second;
    private int count;
    private FlagsRecord flagsRecord;
    private ProtoMessageSix timeWindow;

    static {
        registerDefaultInstance(ConnectorSet.class, instance);
    }

    private ConnectorSet() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Codes are 1-based, so code 1 maps to case 0. Code 2 has no case and reaches the default,
        // as does any code outside 1 to 7.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Message info entries, with FormatRangeCheck and LevelRangeCheck among them to
                // validate int values.
                Object[] info = {"", "", FormatRangeCheck.INSTANCE, "", "", "", LevelRangeCheck.INSTANCE, "", ""};
                ConnectorSet instance = ConnectorSet.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new ConnectorSet();
            case 4:
                return new ConnectorSetBuilder((byte) 0);
            case 5:
                return ConnectorSet.instance;
            case 6:
                // The volatile field is read once into a local, so the value tested is the value
                // returned.
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (ConnectorSet.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(ConnectorSet.instance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                // Throwing null raises a NullPointerException for every unhandled code.
                throw null;
        }
    }
}
