/*
 * Protocol buffer lite message for a request: name and title, four tag lists, a list of ids, a
 * ratio, offset and limit, three flags, an optional Payload and an optional RequestEnvelope.
 * RequestBuilder writes the fields directly or through the addAllTags methods, which grow a list
 * before appending. The default instance is registered at load and asInterface serves the base
 * class's numbered requests.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Request2 extends GeneratedMessageLite {
    private Request2() {
    }

    final static Request2 DEFAULT_INSTANCE = new Request2();

    static {
        GeneratedMessageLite.RemoteActionCompatParcelizer(Request2.class, DEFAULT_INSTANCE);
    }

    String name = "";
    String title = "";
    private Converter tagsA = Converters.asInterface;
    Payload payload;
    private Converter tagsB = Converters.asInterface;
    private Converter tagsC = Converters.asInterface;
    private Converter tagsD = Converters.asInterface;
    private ListField ids = EmptyLists.asBinder;
    private double ratio;
    int offset;
    int limit;
    private boolean enabled;
    private boolean trusted;
    private boolean verified;
    RequestEnvelope extra;
    /**
     * Bit 1 marks payload as set and bit 2 marks extra; with both set the value is 3.
     */
    int bitField0;

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.invoke();
    }

    final void addAllTagsA(Iterable iterable) {
        // When the check reports false, tagsA is replaced with a list requested at twice its size
        // (10 for 5 entries) before appending, so ListAppender.asInterface receives the
        // replacement.
        if (!tagsA.RemoteActionCompatParcelizer()) {
            int size = tagsA.size();
            tagsA = tagsA.asBinder(size + size);
        }
        ListAppender.asInterface(iterable, tagsA);
    }

    final void addAllTagsD(Iterable iterable) {
        // Same growth step as for tagsA, applied to tagsD.
        if (!tagsD.RemoteActionCompatParcelizer()) {
            int size = tagsD.size();
            tagsD = tagsD.asBinder(size + size);
        }
        ListAppender.asInterface(iterable, tagsD);
    }

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // One-based requests: i = 6 returns DEFAULT_INSTANCE itself, i = 7 the lazily created
        // parser; numbers without a case throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                Request2 defaultInstance = Request2.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Request2();
            case 4:
                return new RequestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = Request2.parser;
                if (parser == null) {
                    synchronized (Request2.class) {
                        parser = Request2.parser;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            Request2.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    final void addAllTagsC(Iterable iterable) {
        // tagsC is reassigned first, so the append below reaches the replacement and not the
        // previous list.
        if (!tagsC.RemoteActionCompatParcelizer()) {
            int size = tagsC.size();
            tagsC = tagsC.asBinder(size + size);
        }
        ListAppender.asInterface(iterable, tagsC);
    }

    final void addAllTagsB(Iterable iterable) {
        if (!tagsB.RemoteActionCompatParcelizer()) {
            int size = tagsB.size();
            tagsB = tagsB.asBinder(size + size);
        }
        ListAppender.asInterface(iterable, tagsB);
    }

    private static volatile Parser<aMt> parser;
}
