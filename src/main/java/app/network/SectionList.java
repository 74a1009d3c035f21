/*
 * SectionList is a message of two repeated fields, headers and items, that starts out empty. The
 * schema names ScaleMode2 and LayoutOptions2 as element classes, and the accessors return the two
 * lists.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class SectionList extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    /**
     * Starts as Converters.EMPTY, so a default instance returns the empty list rather than null.
     */
    private Converter headers = Converters.EMPTY;
    private Converter items = Converters.EMPTY;

    private SectionList() {
    }

    static final SectionList DEFAULT_INSTANCE = new SectionList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SectionList.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // The class entries tell the schema which message types fill the repeated fields.
            Object[] objects = {
                    "",
                    ScaleMode2.class,
                    "",
                    LayoutOptions2.class,
            };
            SectionList instance = DEFAULT_INSTANCE;
            return new MessageInfo(instance, "",
                    objects);
        }
        if (index == 3) {
            return new SectionList();
        }
        if (index == 4) {
            return new SectionListBuilder((byte) 0);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        // Parser creation is lazy and happens once, using a volatile read and a re-check under the
        // class lock.
        Parser<aMt> parser = PARSER;
        if (parser == null) {
            Parser<aMt> parser1;
            synchronized (SectionList.class) {
                parser1 = PARSER;
                if (parser1 == null) {
                    parser1 = new LazyParser(DEFAULT_INSTANCE);
                    PARSER = parser1;
                }
            }
            return parser1;
        }
        return parser;
    }

    /**
     * Returns the field itself, not a copy, so a caller sees the instance's own list.
     */
    public final List headers() {
        return headers;
    }

    /**
     * Like headers(), this returns the internal list directly.
     */
    public final List items() {
        return items;
    }
}
