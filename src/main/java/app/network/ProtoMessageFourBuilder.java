/*
 * Builder that starts from Metrics' shared default instance.
 */
package app.network;

public final class ProtoMessageFourBuilder extends GeneratedBuilder {
     ProtoMessageFourBuilder(byte b) {
        super(Metrics.DEFAULT_INSTANCE);
    }
}
