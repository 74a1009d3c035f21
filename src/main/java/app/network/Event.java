/*
 * Protocol buffer lite message whose single value is either a Content or a DoubleMessage, both
 * kept in the value field and told apart by valueCase. The default instance is registered at class
 * load, newBuilder returns an EventBuilder from it, and asInterface serves numbered requests.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Event extends GeneratedMessageLite {

    private Event() {
    }

    final static Event defaultInstance = new Event();

    static {
        GeneratedMessageLite.RemoteActionCompatParcelizer(Event.class, defaultInstance);
    }

    Object value;
    /**
     * 0 means neither is set; 1 marks Content and 2 marks DoubleMessage, so setting one replaces
     * the other.
     */
    int valueCase = 0;

    public static EventBuilder newBuilder() {
        return (EventBuilder) defaultInstance.invoke();
    }

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", Content.class, DoubleMessage.class};
                Event defaultInstance = Event.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Event();
            case 4:
                return new EventBuilder((byte) 0);
            case 5:
                return Event.defaultInstance;
            case 6:
                Parser<aMt> parser = Event.parser;
                // The volatile read lets threads skip the lock once a parser exists, and the
                // second read inside the lock keeps two racing threads from each creating one.
                if (parser == null) {
                    synchronized (Event.class) {
                        parser = Event.parser;
                        if (parser == null) {
                            parser = new LazyParser(Event.defaultInstance);
                            Event.parser = parser;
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
