/*
 * Builder for RangeSummary, seeded from its default instance; the byte argument is unused.
 */
package app.network;

public final class RangeSummaryBuilder extends GeneratedBuilder {
    RangeSummaryBuilder(byte b) {
        this();
    }

    private RangeSummaryBuilder() {
        super(RangeSummary.defaultInstance);
    }
}
