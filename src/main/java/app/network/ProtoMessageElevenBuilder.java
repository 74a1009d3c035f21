/*
 * Builder that starts from ProtoMessageEleven's shared default instance.
 */
package app.network;

public final class ProtoMessageElevenBuilder extends GeneratedBuilder {
     ProtoMessageElevenBuilder(byte b) {
        super(ProtoMessageEleven.DEFAULT_INSTANCE);
    }
}
