/*
 * Builder for FlagRecord; each constructor starts from FlagRecord's registered default instance.
 */
package app.network;

public final class FlagRecordBuilder extends GeneratedBuilder {

    private FlagRecordBuilder() {
        super(FlagRecord.DEFAULT_INSTANCE);
    }

    FlagRecordBuilder(byte b) {
        super(FlagRecord.DEFAULT_INSTANCE);
    }
}
