/*
 * Defines a message type with two counts and flags, served by a numbered dispatch switch. The
 * requests return a byte flag, field metadata, a new instance, a TripleCountMessageBuilder, the
 * default instance, or a lazily built parser that all instances share. The default instance is
 * registered after it has been constructed.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TripleCountMessage extends GeneratedMessageLite
{
    static final TripleCountMessage defaultInstance = new TripleCountMessage();
    private int firstCount;
    private int secondCount;
    private int flags;
    private static volatile Parser<aMt> parser;

    private TripleCountMessage()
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
                // StateChecker accepts 0 to 2 and FlagChecker accepts 0 to 4, so a value of 3
                // passes the second check but fails the first.
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", StateChecker.INSTANCE, "", FlagChecker.INSTANCE});
            case 3:
                return new TripleCountMessage();
            case 4:
                return new TripleCountMessageBuilder((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (TripleCountMessage.class)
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
        registerDefaultInstance(TripleCountMessage.class, defaultInstance);
    }
}
