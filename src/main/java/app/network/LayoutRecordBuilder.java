/*
 * Builder seeded with LayoutRecord's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class LayoutRecordBuilder
        extends GeneratedBuilder {
    private LayoutRecordBuilder() {
        super(LayoutRecord.DEFAULT_INSTANCE);
    }

    LayoutRecordBuilder(byte by) {
        this();
    }
}
