/*
 * Builder that starts from ActionMessage's default instance; the byte argument is unused.
 */
package app.network;

public final class DetailMessageBuilderA extends GeneratedBuilder
{
    DetailMessageBuilderA(byte b)
    {
        super(ActionMessage.DEFAULT_INSTANCE);
    }

    private DetailMessageBuilderA()
    {
        super(null);
        throw null;
    }
}
