/*
 * Builder that starts from ProtoMessageTwo's shared default instance.
 */
package app.network;

public final class ProtoMessageTwoBuilder extends GeneratedBuilder {
     ProtoMessageTwoBuilder(byte b) {
        super(ProtoMessageTwo.DEFAULT_INSTANCE);
    }
}
