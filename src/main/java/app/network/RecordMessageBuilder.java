/*
 * Builder for RecordMessage, seeded with RecordMessage's default instance.
 */
package app.network;

public final class RecordMessageBuilder extends MessageBuilderBase2 {
    RecordMessageBuilder(byte[] marker) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
