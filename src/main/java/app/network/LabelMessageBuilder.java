/*
 * Builder for LabelMessage that starts from its default instance and has no setters.
 */
package app.network;

public final class LabelMessageBuilder extends GeneratedBuilder<LabelMessage, LabelMessageBuilder> {
    LabelMessageBuilder(byte b) {
        this();
    }

    private LabelMessageBuilder() {
        super(LabelMessage.DEFAULT_INSTANCE);
    }
}
