/*
 * Builder whose package constructor seeds it with ClientInfo's shared default instance.
 */
package app.network;

public final class ClientInfoBuilder extends GeneratedBuilder {
    ClientInfoBuilder(byte b) {
        super(ClientInfo.DEFAULT_INSTANCE);
    }

    private ClientInfoBuilder() {
        super(null);
        throw null;
    }
}
