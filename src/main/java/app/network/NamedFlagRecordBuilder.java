/*
 * Builder seeded with NamedFlagRecord's default instance; its byte constructor ignores the
 * argument and delegates.
 */
package app.network;

public final class NamedFlagRecordBuilder
        extends GeneratedBuilder {
    private NamedFlagRecordBuilder() {
        super(NamedFlagRecord.DEFAULT_INSTANCE);
    }

    NamedFlagRecordBuilder(byte by) {
        this();
    }
}
