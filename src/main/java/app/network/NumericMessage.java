/*
 * Defines a message type with a timestamp, an amount, a code, a ratio, flags and two byte-string
 * fields, served by a numbered dispatch switch. The requests return a byte flag, field metadata, a
 * new instance, a RandomIdSource builder, the default instance, or one lazily created parser. The
 * static block registers the default instance once it exists.
 */
package app.network;

import com.google.protobuf.Parser;

public final class NumericMessage extends GeneratedMessageLite
{
    static final NumericMessage defaultInstance = new NumericMessage();
    private long timestamp;
    private long amount;
    private int code;
    private double ratio;
    private int flags;
    private ByteString mode = ByteString.EMPTY;
    /**
     * Field initializers run in order, so this copy receives the ByteString.EMPTY reference that
     * mode already holds.
     */
    private ByteString modeCopy = mode;
    private static volatile Parser<aMt> parser;

    private NumericMessage()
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
                // The seventh entry, EnumChecker, accepts only 0, 1 or 2.
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", "", "", "", "", EnumChecker.INSTANCE, ""});
            case 3:
                return new NumericMessage();
            case 4:
                // The builder for this type is RandomIdSource, which is seeded with
                // NumericMessage's default instance.
                return new RandomIdSource((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (NumericMessage.class)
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
        registerDefaultInstance(NumericMessage.class, defaultInstance);
    }
}
