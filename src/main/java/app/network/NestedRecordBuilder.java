/*
 * Builder seeded with NestedRecord's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class NestedRecordBuilder
        extends GeneratedBuilder {
    private NestedRecordBuilder() {
        super(NestedRecord.DEFAULT_INSTANCE);
    }

    NestedRecordBuilder(byte by) {
        this();
    }
}
