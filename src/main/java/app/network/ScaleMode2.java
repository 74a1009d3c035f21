/*
 * ScaleMode2 is a message with two labels, a ratios list, an extent message, two scale floats,
 * flags and a stored mode number. modeNumber() shifts that raw number into a code and falls back
 * to 1 for unknown values.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ScaleMode2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    String prefix = "";
    String suffix = "";
    /**
     * Private, with no accessor in this class, so it is reached only through the schema and
     * parser.
     */
    private Converter ratios = Converters.EMPTY;
    private int mode;
    LabelInfo2 extent;
    /**
     * The floats default to 0.0f until the parser sets them.
     */
    float scaleX;
    float scaleY;
    int flags;

    private ScaleMode2() {
    }

    static final ScaleMode2 DEFAULT_INSTANCE = new ScaleMode2();

    static {
        GeneratedMessageLite.registerDefaultInstance(ScaleMode2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // Eight schema entries, one for each non-static field.
            Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
            };
            ScaleMode2 instance = DEFAULT_INSTANCE;
            return new MessageInfo(instance, "",
                    objects);
        }
        if (index == 3) {
            return new ScaleMode2();
        }
        if (index == 4) {
            return new ScaleModeBuilder((byte) 0);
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
            synchronized (ScaleMode2.class) {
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
     * Stored values 0 to 6 become 2 to 8, so mode 4 gives 6. Anything else, such as 9 or -1,
     * leaves i at 0 and returns 1, so the result always lies between 1 and 8.
     */
    public final int modeNumber() {
        int i = 0;
        switch (mode) {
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
            case 4:
                i = 6;
                break;
            case 5:
                i = 7;
                break;
            case 6:
                i = 8;
                break;
        }
        return i == 0 ? 1 : i;
    }
}
