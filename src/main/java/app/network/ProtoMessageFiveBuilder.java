/*
 * Builder that starts from Profile's shared default instance.
 */
package app.network;

public final class ProtoMessageFiveBuilder extends GeneratedBuilder {
     ProtoMessageFiveBuilder(byte b) {
        super(Profile.DEFAULT_INSTANCE);
    }
}
