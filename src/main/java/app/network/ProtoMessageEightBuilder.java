/*
 * Builder that starts from ProtoMessageEight's shared default instance.
 */
package app.network;

public final class ProtoMessageEightBuilder extends GeneratedBuilder {
     ProtoMessageEightBuilder(byte b) {
        super(ProtoMessageEight.DEFAULT_INSTANCE);
    }
}
