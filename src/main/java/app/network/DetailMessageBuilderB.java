/*
 * Builder that starts from TimedMessage's default instance; TimedMessage's dispatch returns this
 * builder.
 */
package app.network;

public final class DetailMessageBuilderB extends GeneratedBuilder
{
    DetailMessageBuilderB(byte b)
    {
        super(TimedMessage.defaultInstance);
    }

    private DetailMessageBuilderB()
    {
        super(null);
        throw null;
    }
}
