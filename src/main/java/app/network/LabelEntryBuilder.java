/*
 * Builder for LabelEntry, seeded with LabelEntry's default instance.
 */
package app.network;

public final class LabelEntryBuilder extends MessageBuilderBase2 {
    LabelEntryBuilder(byte[] marker) {
        super(LabelEntry.DEFAULT_INSTANCE);
    }
}
