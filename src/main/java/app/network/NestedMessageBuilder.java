/*
 * Builder that starts from Envelope's default instance; the byte argument is unused.
 */
package app.network;

public final class NestedMessageBuilder extends GeneratedBuilder
{
    NestedMessageBuilder(byte b)
    {
        super(Envelope.DEFAULT_INSTANCE);
    }

    private NestedMessageBuilder()
    {
        super(null);
        throw null;
    }
}
