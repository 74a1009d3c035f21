/*
 * Builder started from Batch3.DEFAULT_INSTANCE; its private no-argument constructor always throws.
 */
package app.network;

public final class BatchBuilder2 extends GeneratedBuilder
{
    BatchBuilder2(byte unused)
    {
        super( Batch3.DEFAULT_INSTANCE );
    }

    private BatchBuilder2()
    {
        super( null );
        throw null;
    }
}
