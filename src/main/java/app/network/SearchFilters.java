/*
 * Defines the SearchFilters message: an int radius and four boolean flags. All five fields are
 * package-private and start at 0 or false. dynamicMethod answers the base class's numbered
 * requests with an init flag, schema info, a new instance, a SearchFiltersBuilder, the shared
 * default or a parser. The static block creates and registers that default once, before any of
 * these are handed out.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SearchFilters extends GeneratedMessageLite<SearchFilters, SearchFiltersBuilder> {
    private static volatile Parser<aMt> parser;
    static final SearchFilters defaultInstance;
    int radius;
    boolean openNow;
    boolean fastOnly;
    boolean freeOnly;
    boolean reservable;

    private SearchFilters() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        // Subtracting one maps code 1 to case 0. Code 2 matches no case and ends in a
        // NullPointerException from throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new SearchFilters();
            case 4:
                return new SearchFiltersBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // The parser is built at most once; the volatile write makes the finished
                // LazyParser visible to threads that skip the lock.
                if (messageSchema == null) {
                    synchronized (SearchFilters.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(defaultInstance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }

    static {
        defaultInstance = new SearchFilters();
        GeneratedMessageLite.registerDefaultInstance(SearchFilters.class, defaultInstance);
    }
}
