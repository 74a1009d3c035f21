/*
 * Wraps ConnectionSettings.DEFAULT_INSTANCE; the byte argument is ignored and the private
 * constructor always throws.
 */
package app.network;

import app.network.aMo;

public final class ConnectionDefaultType extends aMo {
    ConnectionDefaultType(byte invokerAtBuilder) {
        super(ConnectionSettings.DEFAULT_INSTANCE);
    }

    private ConnectionDefaultType() {
        super(null);
        throw null;
    }
}
