/*
 * Builder that PairMessage hands out, starting from PairMessage's default instance.
 */
package app.network;

public final class MessageBuilderBase extends GeneratedBuilder {
    MessageBuilderBase(byte marker) {
        super(PairMessage.DEFAULT_INSTANCE);
    }
}
