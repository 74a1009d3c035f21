/*
 * Builder that starts from RefListMessage's default instance; the byte argument is unused.
 */
package app.network;

public final class RefMessageBuilder extends GeneratedBuilder
{
    RefMessageBuilder(byte b)
    {
        super(RefListMessage.defaultInstance);
    }

    private RefMessageBuilder()
    {
        super(null);
        throw null;
    }
}
