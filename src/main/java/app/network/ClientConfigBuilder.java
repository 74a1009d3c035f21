/*
 * Builder seeded from Settings4.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class ClientConfigBuilder extends GeneratedBuilder {
    ClientConfigBuilder(byte b) {
        this();
    }

    private ClientConfigBuilder() {
        super(Settings4.defaultInstance);
    }
}
