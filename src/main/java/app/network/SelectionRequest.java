/*
 * Message type with two int fields, count and flags, and a newBuilder entry that returns a
 * ConnectorCountBuilder. asInterface gives the runtime a fixed initialized flag, a schema built
 * from the default instance and a two-entry array, new instances, builders, and one lazily created
 * parser. The default instance is created and then registered when the class loads.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SelectionRequest extends GeneratedMessageLite {
    static final SelectionRequest defaultInstance = new SelectionRequest();
    private static volatile Parser<aMt> parser;
    int count;
    int flags;

    /**
     * The cast expects the ConnectorCountBuilder type that case 4 of asInterface creates.
     */
    public static ConnectorCountBuilder newBuilder() { return (ConnectorCountBuilder) defaultInstance.createBuilder(); }

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int arg, Object arg2) {
        // Position 1 reaches case 0 and position 7 reaches case 6, the parser.
        switch (arg - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                SelectionRequest arg3 = defaultInstance;
                return new RawMessageInfo(arg3, "", objArr);
            case 3:
                return new SelectionRequest();
            case 4:
                return new ConnectorCountBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Reads the volatile field once; the second read under the class lock stops two
                // threads from each installing a parser.
                Parser<aMt> arg4 = parser;
                if (arg4 == null) {
                    synchronized (SelectionRequest.class) {
                        arg4 = parser;
                        if (arg4 == null) {
                            arg4 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = arg4;
                        }
                    }
                }
                return arg4;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SelectionRequest.class, defaultInstance);
    }

    private SelectionRequest() {
    }
}
