/*
 * Defines the largest message type here. It holds five int codes, four timestamps, flags, a state
 * int, two codecs, a converter, an untyped payload and three optional sub-messages. A numbered
 * dispatch switch returns a byte flag, field metadata, a new instance, a LargeMessageBuilder, the
 * default instance, or a single lazily built parser. The default instance is registered by the
 * static block after it has been assigned.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LargeMessage extends GeneratedMessageLite
{
    static final LargeMessage defaultInstance = new LargeMessage();
    private int codeA;
    private int codeB;
    private int codeC;
    private int codeD;
    private int codeE;
    private long timestampA;
    private long timestampB;
    private long timestampC;
    private long timestampD;
    private int flags;
    /**
     * This is set to 0 explicitly, which is also the value an int field would get by default.
     */
    private int state = 0;
    /**
     * Both codec fields start on the same Defaults.NO_CODEC object.
     */
    private Codec leftHandler = Defaults.NO_CODEC;
    private Codec rightHandler = Defaults.NO_CODEC;
    private Converter converter = Converters.DEFAULT;
    /**
     * The payload and the three optional sub-message fields start as null.
     */
    private Object payload;
    private CountersMessage optionalA;
    private StringMessage optionalB;
    private TripleCountMessage optionalC;
    private static volatile Parser<aMt> parser;

    private LargeMessage()
    {

    }

    @Override
    protected final Object dispatch(int method, Object argument)
    {
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                // The metadata array has 24 entries. LargeMessageChecker and ValueChecker each
                // appear twice, and ValueChecker accepts only 0 to 4. Types.INSTANCE and
                // TimedMessage.class are the other entries that are not strings.
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", "", "", "", "", LargeMessageChecker.INSTANCE, "", ValueChecker.INSTANCE, Types.INSTANCE, "", "", LargeMessageChecker.INSTANCE, "", ValueChecker.INSTANCE, "", "", "", "", "", "", "", TimedMessage.class, ""});
            case 3:
                return new LargeMessage();
            case 4:
                return new LargeMessageBuilder((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (LargeMessage.class)
                    {
                        schema = parser;
                        if (schema == null)
                        {
                            schema = new LazyParser(this.defaultInstance);
                            parser = schema;
                        }
                    }
                }

                return schema;
            default:
                throw null;
        }
    }

    static
    {
        registerDefaultInstance(LargeMessage.class, defaultInstance);
    }
}
