/*
 * Defines a message type with four timestamps, a code, flags, a Mode and a byte-string state,
 * served by a numbered dispatch switch. The requests return a byte flag, field metadata, a new
 * instance, a QueryMessageBuilder, the default instance, or a parser built once under the class
 * lock. The default instance is registered after it has been constructed.
 */
package app.network;

import com.google.protobuf.Parser;

public final class QueryMessage extends GeneratedMessageLite
{
    static final QueryMessage defaultInstance = new QueryMessage();
    private long timestampA;
    private long timestampB;
    private long timestampC;
    private long timestampD;
    private int code;
    private int flags;
    /**
     * A new instance starts in Mode.READ, not null.
     */
    private Mode mode = Mode.READ;
    private ByteString state = ByteString.EMPTY;
    private static volatile Parser<aMt> parser;

    private QueryMessage()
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
                // The final entry is the shared FieldInfoHolder.INFO, an entry with INT64 keys and
                // values that both default to zero.
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", "", "", Types.INSTANCE, "", "", "", "", FieldInfoHolder.INFO});
            case 3:
                return new QueryMessage();
            case 4:
                return new QueryMessageBuilder((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (QueryMessage.class)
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
        registerDefaultInstance(QueryMessage.class, defaultInstance);
    }
}
