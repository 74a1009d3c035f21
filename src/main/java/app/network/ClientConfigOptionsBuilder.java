/*
 * Builder seeded with ClientConfigOptions.DEFAULT_INSTANCE; its private constructor always throws,
 * leaving only the byte one usable.
 */
package app.network;

public final class ClientConfigOptionsBuilder extends GeneratedBuilder {

    ClientConfigOptionsBuilder(byte build) {
        super(ClientConfigOptions.DEFAULT_INSTANCE);
    }

    private ClientConfigOptionsBuilder() {
        super(null);
        if (true) {
            throw null;
        } else {
            return;
        }
    }
}
