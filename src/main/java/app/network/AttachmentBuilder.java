/*
 * Builder for Attachment; setContent writes straight into the message the base class holds in
 * RemoteActionCompatParcelizer.
 */
package app.network;

public final class AttachmentBuilder extends GeneratedBuilder {

    public final AttachmentBuilder setContent(Content content) {
        onConnectionFailed();
        Attachment attachment = (Attachment) RemoteActionCompatParcelizer;
        attachment.value = content;
        // Case 1 marks Content as the set value.
        attachment.valueCase = 1;
        return this;
    }

    AttachmentBuilder(byte b) {
        super(Attachment.defaultInstance);
    }

    // Always throws.
    private AttachmentBuilder() {
        super(null);
        throw null;
    }
}
