/*
 * Protocol buffer lite message whose single value is held as a one-of in value and valueCase; its
 * field table names Settings3, DoubleMessage and Options. The default instance is registered at
 * load, newBuilder gets a PayloadBuilder from it, and asInterface serves numbered requests.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Payload extends GeneratedMessageLite {

    private Payload()  {
    }

    final static Payload defaultInstance = new Payload();

    static {
        GeneratedMessageLite.RemoteActionCompatParcelizer(Payload.class, defaultInstance);
    }

    Object value;
    /**
     * 0 means no value is set; PayloadBuilder.setDoubleMessage sets 2.
     */
    int valueCase = 0;

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) defaultInstance.invoke();
    }

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // i - 1 maps the one-based request to a case: i = 4 returns a new Payload, i = 5 a new
        // PayloadBuilder, and any number without a case throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", Settings3.class, DoubleMessage.class, Options.class};
                Payload defaultInstance = Payload.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder((byte) 0);
            case 5:
                return Payload.defaultInstance;
            case 6:
                Parser<aMt> parser = Payload.parser;
                if (parser == null) {
                    synchronized (Payload.class) {
                        parser = Payload.parser;
                        if (parser == null) {
                            parser = new LazyParser(Payload.defaultInstance);
                            Payload.parser = parser;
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
