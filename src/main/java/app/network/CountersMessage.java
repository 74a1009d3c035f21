/*
 * Defines a message type holding two counts and a flags word, served through a numbered dispatch
 * switch. The requests return a byte flag, field metadata, a new instance, a
 * CountersMessageBuilder, the default instance, or the one lazily created parser. The default
 * instance is registered once, in the static initializer.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CountersMessage extends GeneratedMessageLite
{
    static final CountersMessage defaultInstance = new CountersMessage();
    private int firstCount;
    private int secondCount;
    private int flags;
    private static volatile Parser<aMt> parser;

    private CountersMessage()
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
                return new MessageInfo(this.defaultInstance, "", new Object[]{"", "", "", CountersChecker.INSTANCE});
            case 3:
                return new CountersMessage();
            case 4:
                return new CountersMessageBuilder((byte) 0);
            case 5:
                return this.defaultInstance;
            case 6:
                // The volatile field is read once into a local, so the common path costs a single
                // read. The second read inside the class lock stops two threads that both saw null
                // from each creating a LazyParser.
                Parser<aMt> schema = parser;
                if (schema == null)
                {
                    synchronized (CountersMessage.class)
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
        // Static initializers run in textual order, so defaultInstance is already assigned when it
        // is registered here.
        registerDefaultInstance(CountersMessage.class, defaultInstance);
    }
}
