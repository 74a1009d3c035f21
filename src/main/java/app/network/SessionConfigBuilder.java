/*
 * Builder started from SessionConfig.DEFAULT_INSTANCE; its private no-argument constructor always
 * throws.
 */
package app.network;

public final class SessionConfigBuilder extends GeneratedBuilder
{
    SessionConfigBuilder(byte unused)
    {
        super( SessionConfig.DEFAULT_INSTANCE );
    }

    private SessionConfigBuilder()
    {
        super( null );
        throw null;
    }
}
