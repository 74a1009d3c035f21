/*
 * Schema subclass whose create override returns a new MessageInfoImpl, so any schema derived from
 * one stays this class. ExtensionRegistrarImpl reaches it through the byte-tagged constructor,
 * whose byte is ignored.
 */
package app.network;

public final class MessageInfoImpl extends AbstractSchema {
    private MessageInfoImpl(Descriptor info, Extensions extensionSchema) {
        super(info, extensionSchema);
    }

    MessageInfoImpl(Descriptor info, Extensions extensionSchema, byte b) {
        this(info, extensionSchema);
    }

    @Override
    protected final Schema create(Descriptor info, Extensions extensionSchema) {
        return new MessageInfoImpl(info, extensionSchema);
    }
}
