/*
 * Message type with two int fields, count and flags, and a newBuilder entry returning a
 * ProtoMessageSevenBuilder. asInterface gives the runtime a fixed initialized flag, a schema from
 * the default instance and a two-entry array, new instances, builders, the default, and one shared
 * parser built on first request. The default is registered in the static block right after it is
 * created.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SelectionResponse extends GeneratedMessageLite {
    static final SelectionResponse defaultInstance = new SelectionResponse();
    private static volatile Parser<aMt> parser;
    int count;
    int flags;

    /**
     * The cast expects the ProtoMessageSevenBuilder type that case 4 creates.
     */
    public static ProtoMessageSevenBuilder newBuilder() { return (ProtoMessageSevenBuilder) defaultInstance.createBuilder(); }

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int position, Object obj) {
        // The switch works on position minus one, so position 1 reaches case 0 and position 7
        // reaches case 6.
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                SelectionResponse messageLite = defaultInstance;
                return new RawMessageInfo(messageLite, "", objArr);
            case 3:
                return new SelectionResponse();
            case 4:
                return new ProtoMessageSevenBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the class keeps the lazily built parser unique across
                // threads.
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    synchronized (SelectionResponse.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw null;
        }
    }

    static {
        // defaultInstance is already assigned here, since static initializers run in textual
        // order.
        GeneratedMessageLite.registerDefaultInstance(SelectionResponse.class, defaultInstance);
    }

    private SelectionResponse() {
    }
}
