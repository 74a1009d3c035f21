/*
 * Defines a message type holding a converter, served by a numbered dispatch switch. The requests
 * return a byte flag, metadata that names ItemMessage3.class, a new instance, an
 * ItemMessageBuilderA, the default instance, or a lazily built parser that all instances share.
 * Registration happens in the static block, after the default instance has been built.
 */
package app.network;

import com.google.protobuf.Parser;

public final class NestedMessage extends GeneratedMessageLite
{
    static final NestedMessage defaultInstance = new NestedMessage();
    private Converter converter = Converters.DEFAULT;
    private static volatile Parser<aMt> parser;

    private NestedMessage()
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
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", ItemMessage3.class});
            case 3:
                return new NestedMessage();
            case 4:
                return new ItemMessageBuilderA((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (NestedMessage.class)
                    {
                        schema = parser;
                        if (schema == null)
                        {
                            schema = new LazyParser(this.defaultInstance);
                            // Because the field is volatile, threads that later take the fast path
                            // see the fully constructed parser.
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
        registerDefaultInstance(NestedMessage.class, defaultInstance);
    }
}
