/*
 * Builder for ChannelMessage2 that starts from its default instance and adds no setters.
 */
package app.network;

public final class ChannelMessageBuilder extends GeneratedBuilder<ChannelMessage2, ChannelMessageBuilder> {
    ChannelMessageBuilder(byte b) {
        this();
    }

    private ChannelMessageBuilder() {
        super(ChannelMessage2.DEFAULT_INSTANCE);
    }
}
