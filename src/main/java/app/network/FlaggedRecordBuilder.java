/*
 * Builder seeded with FlaggedRecord's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class FlaggedRecordBuilder
        extends GeneratedBuilder {
    private FlaggedRecordBuilder() {
        super(FlaggedRecord.DEFAULT_INSTANCE);
    }

    FlaggedRecordBuilder(byte by) {
        this();
    }
}
