/*
 * Builder started from Report.DEFAULT_INSTANCE; its private no-argument constructor always throws.
 */
package app.network;

public final class ReportBuilder3 extends GeneratedBuilder
{
    ReportBuilder3(byte unused)
    {
        super( Report.DEFAULT_INSTANCE );
    }

    private ReportBuilder3()
    {
        super( null );
        throw null;
    }
}
