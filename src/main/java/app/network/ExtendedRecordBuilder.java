/*
 * Builder for ExtendedRecord, seeded with its default instance; the byte overload just delegates.
 */
package app.network;

public final class ExtendedRecordBuilder
        extends GeneratedBuilder {
    private ExtendedRecordBuilder() {
        super(ExtendedRecord.DEFAULT_INSTANCE);
    }

    ExtendedRecordBuilder(byte by) {
        this();
    }
}
