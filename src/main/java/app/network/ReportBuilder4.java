/*
 * Builder started from Report2.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class ReportBuilder4 extends Builder {
    private ReportBuilder4() {
        super(Report2.DEFAULT_INSTANCE);
    }

    ReportBuilder4(byte marker) {
        this();
    }
}
