/*
 * Builder for RecordMessage seeded with its default instance; it adds no setters.
 */
package app.network;

public final class RecordMessageBuilder extends GeneratedBuilder<RecordMessage, RecordMessageBuilder> {
    RecordMessageBuilder(byte b) {
        this();
    }

    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
