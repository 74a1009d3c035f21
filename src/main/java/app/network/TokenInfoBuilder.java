/*
 * Builder seeded from TokenPair.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class TokenInfoBuilder extends GeneratedBuilder {
    TokenInfoBuilder(byte b) {
        this();
    }

    private TokenInfoBuilder() {
        super(TokenPair.defaultInstance);
    }
}
