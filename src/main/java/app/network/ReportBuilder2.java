/*
 * Builder for Report with no setters; the byte argument just picks this constructor.
 */
package app.network;

public final class ReportBuilder2 extends GeneratedBuilder {

    ReportBuilder2(byte b) {
        super(Report.defaultInstance);
    }

    // Always throws.
    private ReportBuilder2() {
        super(null);
        throw null;
    }
}
