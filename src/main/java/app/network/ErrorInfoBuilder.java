/*
 * Builder started from ErrorInfo.DEFAULT_INSTANCE; its private no-argument constructor always
 * throws.
 */
package app.network;

public final class ErrorInfoBuilder extends GeneratedBuilder
{
    ErrorInfoBuilder(byte unused)
    {
        super( ErrorInfo.DEFAULT_INSTANCE );
    }

    private ErrorInfoBuilder()
    {
        super( null );
        throw null;
    }
}
