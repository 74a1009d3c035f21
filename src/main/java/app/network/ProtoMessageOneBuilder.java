/*
 * Builder that starts from ProtoMessageOne's shared default instance.
 */
package app.network;

public final class ProtoMessageOneBuilder extends GeneratedBuilder {
     ProtoMessageOneBuilder(byte b) {
        super(ProtoMessageOne.DEFAULT_INSTANCE);
    }
}
