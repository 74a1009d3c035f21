/*
 * Builder that starts from ClassRefMessage's default instance; the byte argument is unused.
 */
package app.network;

public final class ClassRefMessageBuilder extends GeneratedBuilder
{
    ClassRefMessageBuilder(byte b)
    {
        super(ClassRefMessage.defaultInstance);
    }

    private ClassRefMessageBuilder()
    {
        super(null);
        throw null;
    }
}
