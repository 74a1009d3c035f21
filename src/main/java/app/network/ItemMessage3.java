/*
 * Defines a message type with a code, a timestamp, a nested LayoutRecord and flags, served by a
 * numbered dispatch switch. The requests return a byte flag, field metadata, a new instance, an
 * ItemMessageBuilderB, the default instance, or a parser that is created lazily and shared. The
 * static block registers the default instance after it has been constructed.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ItemMessage3 extends GeneratedMessageLite
{
    static final ItemMessage3 defaultInstance = new ItemMessage3();
    private int code;
    private long timestamp;
    /**
     * Unlike the primitive fields, which start at zero, this reference starts as null.
     */
    private LayoutRecord nested;
    private int flags;
    private static volatile Parser<aMt> parser;

    private ItemMessage3()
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
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", CodeChecker.INSTANCE, "", ""});
            case 3:
                return new ItemMessage3();
            case 4:
                return new ItemMessageBuilderB((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (ItemMessage3.class)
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
                // Any request without a case, such as request 2 or request 8, ends in a
                // NullPointerException because null is thrown.
                throw null;
        }
    }

    static
    {
        registerDefaultInstance(ItemMessage3.class, defaultInstance);
    }
}
