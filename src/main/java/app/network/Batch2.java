/*
 * Protocol buffer lite message with two list fields, ids and scores, whose field table names
 * BatchItem and Settings4 as nested message classes. It has no newBuilder here; asInterface
 * creates BatchBuilder instances, fresh copies, the default instance and the parser on request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Batch2 extends GeneratedMessageLite {

    private Batch2() {
    }

    final static Batch2 defaultInstance = new Batch2();

    static {
        GeneratedMessageLite.RemoteActionCompatParcelizer(Batch2.class, defaultInstance);
    }

    /**
     * Both lists start as the object Converters.asInterface holds, so fresh instances share it
     * until a list is replaced.
     */
    Converter ids = Converters.asInterface;
    Converter scores = Converters.asInterface;

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Requests are one-based: i = 7 lands on case 6 and yields the parser, while i = 2 has no
        // case and throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", BatchItem.class, "", Settings4.class};
                Batch2 defaultInstance = Batch2.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Batch2();
            case 4:
                return new BatchBuilder((byte) 0);
            case 5:
                return Batch2.defaultInstance;
            case 6:
                Parser<aMt> parser = Batch2.parser;
                if (parser == null) {
                    synchronized (Batch2.class) {
                        parser = Batch2.parser;
                        if (parser == null) {
                            parser = new LazyParser(Batch2.defaultInstance);
                            Batch2.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile Parser<aMt> parser;
}
