/*
 * Defines a message type holding a converter, served by a numbered dispatch switch. The requests
 * return a byte flag, metadata that names QueryMessage.class, a new instance, a RefMessageBuilder,
 * the default instance, or a parser that is created lazily and then reused. The static block
 * registers the default instance after it has been assigned.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RefListMessage extends GeneratedMessageLite
{
    static final RefListMessage defaultInstance = new RefListMessage();
    private Converter converter = Converters.DEFAULT;
    private static volatile Parser<aMt> parser;

    private RefListMessage()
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
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", QueryMessage.class});
            case 3:
                return new RefListMessage();
            case 4:
                return new RefMessageBuilder((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    // Locking on the class object means every RefListMessage instance contends for
                    // the same lock, matching the single static parser field.
                    synchronized (RefListMessage.class)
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
        registerDefaultInstance(RefListMessage.class, defaultInstance);
    }
}
