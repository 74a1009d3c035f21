/*
 * Builder for Metadata whose only setter calls copyOnWrite, then stores the string and returns the
 * builder.
 */
package app.network;

public final class MetadataBuilder extends MessageBuilderBase2 {
    MetadataBuilder(byte[] marker) {
        super(Metadata.DEFAULT_INSTANCE);
    }

    public final MetadataBuilder setStringValue(String str) {
        copyOnWrite();
        ((Metadata) instance).setStringValue(str);
        return this;
    }
}
