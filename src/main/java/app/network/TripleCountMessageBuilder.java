/*
 * Builder that starts from TripleCountMessage's default instance; the byte argument is unused.
 */
package app.network;

public final class TripleCountMessageBuilder extends GeneratedBuilder
{
    TripleCountMessageBuilder(byte b)
    {
        super(TripleCountMessage.defaultInstance);
    }

    private TripleCountMessageBuilder()
    {
        super(null);
        throw null;
    }
}
