/*
 * Builder seeded from Tag.defaultInstance; the byte constructor delegates to the private one.
 */
package app.network;

public final class TokenBuilder extends GeneratedBuilder {
    TokenBuilder(byte b) {
        this();
    }

    private TokenBuilder() {
        super(Tag.defaultInstance);
    }
}
