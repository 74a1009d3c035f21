/*
 * Builder that starts from ProtoMessageTen's shared default instance.
 */
package app.network;

public final class ProtoMessageTenBuilder extends GeneratedBuilder {
     ProtoMessageTenBuilder(byte b) {
        super(ProtoMessageTen.DEFAULT_INSTANCE);
    }
}
