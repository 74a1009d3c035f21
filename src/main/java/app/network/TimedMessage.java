/*
 * Defines a message type with a timestamp, a code and flags, served by a numbered dispatch switch.
 * The requests return a byte flag, three-entry metadata, a new instance, a DetailMessageBuilderB,
 * the default instance, or a parser created once and shared. The static block registers the
 * default instance after it has been built.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimedMessage extends GeneratedMessageLite
{
    static final TimedMessage defaultInstance = new TimedMessage();
    private long timestamp;
    private int code;
    private int flags;
    private static volatile Parser<aMt> parser;

    private TimedMessage()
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
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new TimedMessage();
            case 4:
                // This type's builder is DetailMessageBuilderB, which is seeded with
                // TimedMessage's default instance.
                return new DetailMessageBuilderB((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (TimedMessage.class)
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
        registerDefaultInstance(TimedMessage.class, defaultInstance);
    }
}
