/*
 * Creates a MessageInfoImpl for the given descriptor and extensions through its byte-tagged
 * constructor.
 */
package app.network;

final class ExtensionRegistrarImpl implements SchemaFactory {
    @Override
    public final Schema create(Descriptor messageInfo, Extensions extensions) {
        return new MessageInfoImpl(messageInfo, extensions, (byte) 0);
    }
}
