/*
 * Builder whose constructors both start from TagRecord's default instance; TagRecord hands out
 * this builder.
 */
package app.network;

public final class CounterRecordBuilder extends GeneratedBuilder {

    private CounterRecordBuilder() {
        super(TagRecord.DEFAULT_INSTANCE);
    }

    CounterRecordBuilder(byte b) {
        super(TagRecord.DEFAULT_INSTANCE);
    }
}
