/*
 * Builder that starts from ProtoMessageSix's shared default instance.
 */
package app.network;

public final class ProtoMessageSixBuilder extends GeneratedBuilder {
     ProtoMessageSixBuilder(byte b) {
        super(ProtoMessageSix.DEFAULT_INSTANCE);
    }
}
