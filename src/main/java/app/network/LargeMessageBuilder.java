/*
 * Builder seeded with LargeMessage's default instance; the byte constructor simply delegates.
 */
package app.network;

public final class LargeMessageBuilder
        extends GeneratedBuilder {
    LargeMessageBuilder(byte by) {
        this();
    }

    private LargeMessageBuilder() {
        super(LargeMessage.defaultInstance);
    }
}
