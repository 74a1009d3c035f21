/*
 * Builder started from Probe.DEFAULT_INSTANCE; its private no-argument constructor always throws.
 */
package app.network;

public final class ProbeBuilder extends GeneratedBuilder
{
    ProbeBuilder(byte unused)
    {
        super( Probe.DEFAULT_INSTANCE );
    }

    private ProbeBuilder()
    {
        super( null );
        throw null;
    }
}
