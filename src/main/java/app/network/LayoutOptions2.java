/*
 * LayoutOptions2 is a message with two labels, a margin message, a stored alignment number and a
 * bits field. Beyond the usual asInterface dispatch, alignment() turns the raw stored number into
 * a shifted code, with a fallback for unknown values.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LayoutOptions2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    String shortLabel = "";
    String longLabel = "";
    /**
     * Null until it is set through the schema or parser, since the constructor does not assign it.
     */
    LabelInfo2 margin;
    /**
     * The raw number as stored; read it through alignment(), which shifts it.
     */
    private int alignment;
    private int bits;

    private LayoutOptions2() {
    }

    static final LayoutOptions2 DEFAULT_INSTANCE = new LayoutOptions2();

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutOptions2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // Five entries for this message's five fields; the parser reads the layout from here.
            Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
            };
            LayoutOptions2 instance = DEFAULT_INSTANCE;
            return new MessageInfo(instance, "",
                    objects);
        }
        if (index == 3) {
            return new LayoutOptions2();
        }
        if (index == 4) {
            return new LayoutOptionsBuilder2((byte) 0);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        Parser<aMt> parser = PARSER;
        if (parser == null) {
            Parser<aMt> parser1;
            synchronized (LayoutOptions2.class) {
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
     * Returns the stored value plus two for 0 to 3, so 0 gives 2 and 3 gives 5. Any other stored
     * value, such as 7 or -1, gives 1, so the result always lies between 1 and 5.
     */
    public final int alignment() {
        int i;
        int value = alignment;
        switch (value) {
            case 0:
                i = 2;
                break;
            case 1:
                i = 3;
                break;
            case 2:
                i = 4;
                break;
            case 3:
                i = 5;
                break;
            default:
                i = 0;
                break;
        }
        // The default case leaves i at 0, which is turned into 1 here; 0 is never returned.
        return i == 0 ? 1 : i;
    }
}
