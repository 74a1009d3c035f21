/*
 * Defines a message type whose behaviour all goes through one dispatch switch. Numbered requests
 * return a byte flag, a MessageInfo describing the fields, a fresh empty instance, a
 * ClassRefMessageBuilder, the shared default instance, or a parser that is built once and then
 * reused. The default instance is created first and registered afterwards, and every instance
 * shares the one parser field.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ClassRefMessage extends GeneratedMessageLite
{
    static final ClassRefMessage defaultInstance = new ClassRefMessage();
    private Converter converter = Converters.DEFAULT;
    private static volatile Parser<aMt> parser;

    private ClassRefMessage()
    {

    }

    @Override
    protected final Object dispatch(int method, Object argument)
    {
        // The request is shifted down by one, so request 7 reaches case 6 and request 1 reaches
        // case 0; request 2 maps to case 1, which has no branch.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", NumericMessage.class});
            case 3:
                return new ClassRefMessage();
            case 4:
                return new ClassRefMessageBuilder((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (ClassRefMessage.class)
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
        registerDefaultInstance(ClassRefMessage.class, defaultInstance);
    }
}
