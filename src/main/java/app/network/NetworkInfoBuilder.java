/*
 * Builder started from NetworkInfo2.DEFAULT_INSTANCE; its private no-argument constructor always
 * throws.
 */
package app.network;

public final class NetworkInfoBuilder extends GeneratedBuilder
{
    NetworkInfoBuilder(byte unused)
    {
        super( NetworkInfo2.DEFAULT_INSTANCE );
    }

    private NetworkInfoBuilder()
    {
        super( null );
        throw null;
    }
}
