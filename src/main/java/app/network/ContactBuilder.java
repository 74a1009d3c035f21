/*
 * Builder for ProtoMessageTwelve, seeded with that type's shared default instance; its byte
 * constructor only delegates.
 */
package app.network;

public final class ContactBuilder extends GeneratedBuilder {
    private ContactBuilder() {
        super(ProtoMessageTwelve.DEFAULT_INSTANCE);
    }

    ContactBuilder(byte unused) {
        this();
    }
}
