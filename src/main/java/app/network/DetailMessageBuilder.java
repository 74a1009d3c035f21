/*
 * Builder seeded with DetailMessage's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class DetailMessageBuilder
        extends GeneratedBuilder {
    private DetailMessageBuilder() {
        super(DetailMessage.defaultInstance);
    }

    DetailMessageBuilder(byte by) {
        this();
    }
}
