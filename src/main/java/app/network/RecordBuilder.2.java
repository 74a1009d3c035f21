/*
 * Builder for RecordMessage, seeded with its default instance; the byte constructor only
 * delegates.
 */
package app.network;

public final class RecordBuilder extends GeneratedBuilder {
    private RecordBuilder() {
        super(RecordMessage.defaultInstance);
    }

    RecordBuilder(byte unused) {
        this();
    }
}
