/*
 * Builder that starts from ProtoMessageThree's shared default instance.
 */
package app.network;

public final class ProtoMessageThreeBuilder extends GeneratedBuilder {
     ProtoMessageThreeBuilder(byte b) {
        super(ProtoMessageThree.DEFAULT_INSTANCE);
    }
}
