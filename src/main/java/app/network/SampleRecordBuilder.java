/*
 * Builder seeded with SampleRecord's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class SampleRecordBuilder
        extends GeneratedBuilder {
    private SampleRecordBuilder() {
        super(SampleRecord.DEFAULT_INSTANCE);
    }

    SampleRecordBuilder(byte by) {
        this();
    }
}
