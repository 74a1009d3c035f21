/*
 * Builder started from Metrics4.DEFAULT_INSTANCE; its private no-argument constructor always
 * throws.
 */
package app.network;

public final class MetricsBuilder3 extends GeneratedBuilder
{
    MetricsBuilder3(byte unused)
    {
        super( Metrics4.DEFAULT_INSTANCE );
    }

    private MetricsBuilder3()
    {
        super( null );
        throw null;
    }
}
