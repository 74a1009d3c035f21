/*
 * Builder seeded with Report.defaultInstance; its private no-argument constructor always throws.
 */
package app.network;

import app.network.aMo;

public final class ReportBuilder extends aMo {
    ReportBuilder(byte unused) {
        super(Report.defaultInstance);
    }

    private ReportBuilder() {
        super(null);
        throw null;
    }
}
