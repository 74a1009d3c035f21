/*
 * Builder started from Timing.DEFAULT_INSTANCE; its private no-argument constructor always throws.
 */
package app.network;

public final class TimingBuilder2 extends GeneratedBuilder
{
    TimingBuilder2(byte unused)
    {
        super( Timing.DEFAULT_INSTANCE );
    }

    private TimingBuilder2()
    {
        super( null );
        throw null;
    }
}
