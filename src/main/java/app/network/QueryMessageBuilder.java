/*
 * Builder that starts from QueryMessage's default instance; the byte argument is unused.
 */
package app.network;

public final class QueryMessageBuilder extends GeneratedBuilder
{
    QueryMessageBuilder(byte b)
    {
        super(QueryMessage.defaultInstance);
    }

    private QueryMessageBuilder()
    {
        super(null);
        throw null;
    }
}
