/*
 * Builder that starts from StringMessage's default instance; the byte argument is unused.
 */
package app.network;

public final class StringMessageBuilder extends GeneratedBuilder
{
    StringMessageBuilder(byte b)
    {
        super(StringMessage.defaultInstance);
    }

    private StringMessageBuilder()
    {
        super(null);
        throw null;
    }
}
