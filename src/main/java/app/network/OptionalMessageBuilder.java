/*
 * Builder that starts from ContainerRecord's default instance. The byte argument is unused, and
 * the private constructor never completes normally.
 */
package app.network;

public final class OptionalMessageBuilder extends GeneratedBuilder
{
    OptionalMessageBuilder(byte b)
    {
        super(ContainerRecord.DEFAULT_INSTANCE);
    }

    private OptionalMessageBuilder()
    {
        super(null);
        throw null;
    }
}
