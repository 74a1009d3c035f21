/*
 * Defines a message type with two list fields, a converter, three int codes, a timestamp, a ratio
 * and flags, all handled by a numbered dispatch switch. The requests return a byte flag, field
 * metadata, a new instance, a DetailMessageBuilder, the default instance, or one lazily built
 * parser. The default instance is created before the static block registers it.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DetailMessage extends GeneratedMessageLite
{
    static final DetailMessage defaultInstance = new DetailMessage();
    /**
     * Both list fields start out pointing at the same EmptyLists.EMPTY object.
     */
    private ListField leftHandler = EmptyLists.EMPTY;
    private ListField rightHandler = EmptyLists.EMPTY;
    private Converter converter = Converters.DEFAULT;
    private int codeA;
    private int codeB;
    private int codeC;
    private long timestamp;
    private double ratio;
    private int flags;
    private static volatile Parser<aMt> parser;

    private DetailMessage()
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
                // Of the ten metadata entries, only the ninth is not a string; it names
                // LargeMessage.class.
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", LargeMessage.class, ""});
            case 3:
                return new DetailMessage();
            case 4:
                return new DetailMessageBuilder((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (DetailMessage.class)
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
        registerDefaultInstance(DetailMessage.class, defaultInstance);
    }
}
